package de.vw.exam.client.rpc.api.notifications;

/**
 * IElementChangedListener
 */
public interface IElementChangedListener
{
    /**
     * elementCreated.
     *
     * @param event The {@link ElementChangedEvent}
     */
    void elementCreated(ElementChangedEvent event);

    /**
     * elementDeleted.
     *
     * @param event The {@link ElementChangedEvent}
     */
    void elementDeleted(ElementChangedEvent event);

    /**
     * elementModified.
     *
     * @param event The {@link ElementChangedEvent}
     */
    void elementModified(ElementChangedEvent event);

    /**
     * elementContentsModified.
     *
     * @param event The {@link ElementChangedEvent}
     */
    void elementContentsModified(ElementChangedEvent event);

    /**
     * elementDetailsModified.
     *
     * @param event The {@link ElementChangedEvent}
     */
    void elementDetailsModified(ElementChangedEvent event);
    
    /**
     * elementOverlayChanged
     * 
     * @param event The {@link ElementsChangedEvent}
     */
    void elementOverlayChanged(ElementsChangedEvent event);

}
