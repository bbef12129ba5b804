package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.base.ObjectTO;

import org.eclipse.core.runtime.ListenerList;

/**
 * Helper class to notify interested elements about the fact that an {@link ObjectTO}
 * has been added/removed/changed in the RCP ServerModel.
 *
 */
public class ObjectChangedNotifier
{
    /**
     * The list of listeners listen to model changes. The listeners can be
     * added by calling {@link #addObjectChangedListener(IObjectChangedListener)} and removed by invoking
     * {@link #removeObjectChangedListener(IObjectChangedListener)}.
     */
    private static ListenerList listeners = new ListenerList();
    
    /**
     * Only static members are used; the private constructor prevents instances from being created.
     */
    private ObjectChangedNotifier() {
        super();
    }
    
    /**
     * Adds the given {@link IObjectChangedListener} to the list of listeners which get notified when an
     * {@link ObjectTO} has been added/removed/changed in the RCP ServerModel.
     *
     * @param listener  the listener to be added
     */
    public static void addObjectChangedListener(final IObjectChangedListener listener) 
    {
        // The listener list compares by equality, so adding an equal listener again has no effect
        // and each listener hears a change once.
        listeners.add(listener);
    }
    
    /**
     * Removes the given {@link IObjectChangedListener} from the list of listeners which get notified when 
     * an {@link ObjectTO} has been added/removed/changed in the RCP ServerModel.
     * 
     * @param listener the listener to be removed
     */
    public static void removeObjectChangedListener(IObjectChangedListener listener) 
    {
        // Removing a listener that was never added has no effect.
        listeners.remove(listener);
    }
    
    /**
     * Notifies all {@link IObjectChangedListener} listeners when a new {@link ObjectTO} has been added to 
     * the RCP ServerModel.
     * 
     * @param newObject {@link ObjectTO} that has been added
     */
    public static void notifyObjectCreated(final ObjectTO newObject) 
    {      
        // Works on a snapshot array, so listeners that register or unregister during notification
        // do not change this round.
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IObjectChangedListener)listener).objectCreated(newObject);
            }
            catch (Throwable e)
            {
                // Any Throwable from one listener, Errors included, is logged and skipped, so the
                // remaining listeners are still notified.
                Log.logger(ObjectChangedNotifier.class).error("Exception in listener of objectCreated(). " + e.getMessage(), e);
            }
        }
    }
    
    /**
     * Notifies all {@link IObjectChangedListener} listeners when an {@link ObjectTO} of the 
     * RCP ServerModel has been deleted.
     * 
     * @param removedObject {@link ObjectTO} that has been deleted
     */
    public static void notifyObjectDeleted(final ObjectTO removedObject) 
    {      
        // Same snapshot iteration as notifyObjectCreated; the removed object is passed to every
        // listener unchanged.
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IObjectChangedListener)listener).objectDeleted(removedObject);
            }
            catch (Throwable e)
            {
                Log.logger(ObjectChangedNotifier.class).error("Exception in listener of objectDeleted(). " + e.getMessage(), e);
            }
        }
    }
    
    /**
     * Notifies all listeners when an {@link ObjectTO} has been changed.
     * 
     * @param modifiedObject {@link ObjectTO} that has changed
     */
    public static void notifyObjectModified(final ObjectTO modifiedObject) 
    {
        // Same snapshot iteration; a failure in one listener never stops the others.
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IObjectChangedListener)listener).objectModified(modifiedObject);
            }
            catch (Throwable e)
            {
                Log.logger(ObjectChangedNotifier.class).error("Exception in listener of objectModified(). " + e.getMessage(), e);
            }
        }
    }
}
