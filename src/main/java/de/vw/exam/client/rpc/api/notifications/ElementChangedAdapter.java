package de.vw.exam.client.rpc.api.notifications;

/**
 *  Adapter class for the {@link IElementChangedListener} listener interface.
 */
public class ElementChangedAdapter implements IElementChangedListener
{

    /**
     * {@inheritDoc}
     */
    @Override
    public void elementCreated(final ElementChangedEvent event) {
        // nothing... EmptyAdapter Pattern
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void elementDeleted(final ElementChangedEvent event) {
        // nothing... EmptyAdapter Pattern
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void elementModified(final ElementChangedEvent event) {
        // nothing... EmptyAdapter Pattern
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void elementContentsModified(final ElementChangedEvent event) {
        // nothing... EmptyAdapter Pattern
    }

    /**
     * Like the other callbacks here, this ignores the event. Subclasses override only the
     * notifications they care about and inherit empty handling for the rest.
     */
    @Override
    public void elementDetailsModified(final ElementChangedEvent event) {
        // nothing... EmptyAdapter Pattern
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void elementOverlayChanged(ElementsChangedEvent e)
    {
        // nothing... EmptyAdapter Pattern

    }
}
