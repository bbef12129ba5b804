package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.shared.ws1.base.ModelElementTO;

/**
 * Event read by {@link IElementChangedListener}.
 *
 */
public class ElementChangedEvent
{
    /**
     * the affected element by e.g MOVE/DElETE/MODIFY/COPY 
     */
    private ModelElementTO affectedElement;
    
    /**
     * the container where this affected element is contained
     */
    private ModelElementTO container;
    
    /**
     * Creates a instance of {@link ElementChangedEvent}.
     * 
     * @param element the affected {@link ModelElementTO} 
     * @param newParent the container {@link ModelElementTO}
     */
    public ElementChangedEvent(final ModelElementTO element, final ModelElementTO newParent) {
        // Both references are stored as given, without copying. The container is null for
        // modification events, which pass no parent.
        affectedElement = element;
        container = newParent;
    }

    /**
     * @return the affected {@link ModelElementTO}
     */
    public ModelElementTO getAffectedElement() {
        // The returned object is the one passed in, not a copy.
        return affectedElement;
    }

    
    /**
     * @return the {@link ModelElementTO} container or null
     */
    public ModelElementTO getContainer()
    {
        return container;
    }

}
