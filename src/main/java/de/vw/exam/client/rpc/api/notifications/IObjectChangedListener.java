package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.shared.ws1.base.ObjectTO;

/**
 * Interface for all classes that should be notified if an ObjectTO has changed resp. has been
 * added/removed to/from the ServerModel.
 *
 */
public interface IObjectChangedListener
{
    /**
     * Triggered when a new {@link ObjectTO} has been added to the ServerModel.
     *
     * @param newObject {@link ObjectTO} that has been added
     */
    public void objectCreated(ObjectTO newObject);
    
    /**
     * Triggered when a {@link ObjectTO} has been removed from the ServerModel.
     *
     * @param removedObject {@link ObjectTO} that has been removed
     */
    public void objectDeleted(ObjectTO removedObject);
    
    /**
     * Triggered when a {@link ObjectTO} of the ServerModel has changed.
     *
     * @param changedObject {@link ObjectTO} that has changed
     */
    public void objectModified(ObjectTO changedObject);
}
