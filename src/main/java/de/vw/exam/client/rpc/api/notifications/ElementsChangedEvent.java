package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.shared.ws1.base.ModelElementTO;

import java.util.Collection;

/**
 * Event read by {@link IElementChangedListener}.
 * 
 */
public class ElementsChangedEvent
{
    /** the affected elements by e.g MOVE/DElETE/MODIFY/COPY */
    private Collection<ModelElementTO> affectedElements;

    /**
     * Creates a instance of {@link ElementsChangedEvent}.
     * 
     * @param elements
     *            the list of affected {@link ModelElementTO}
     */
    public ElementsChangedEvent(final Collection<ModelElementTO> elements)
    {
        // Stores the caller's collection itself, so later changes to it show through
        // getAffectedElements.
        affectedElements = elements;
    }

    /**
     * @return {@link Collection} of affected {@link ModelElementTO}
     */
    public Collection<ModelElementTO> getAffectedElements()
    {
        return affectedElements;
    }

}
