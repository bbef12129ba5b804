package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.base.EventStatusVariableTO;
import de.vw.exam.shared.ws1.base.MappingVariableTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ParameterTO;
import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.browser.BrowserMeta;
import de.vw.exam.shared.ws1.types.devel.NameUtil;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.ListenerList;

/**
 * Helper class to notify interested elements about model changes.
 *
 */
public class ElementChangedNotifier
{
    /**
     * The list of listeners listen to model changes. The listeners can be
     * added by calling {@link #addElementChangedListener(IElementChangedListener)} and removed by invoking
     * {@link #removeElementChangedListener(IElementChangedListener)}.
     */
    private static ListenerList listeners = new ListenerList();
    
    /**
     * Only static members are used; the private constructor prevents instances.
     */
    private ElementChangedNotifier() {
        super();
    }
    
    /**
     * Adds the given {@link IElementChangedListener} to the list of listeners which get notified when a
     * {@link ModelElementTO} changes.
     *
     * @param listener  the listener to be added
     */
    public static void addElementChangedListener(final IElementChangedListener listener) 
    {
        // The listener list compares by equality, so adding an equal listener again has no effect.
        listeners.add(listener);
    }
    
    /**
     * Removes the given {@link IElementChangedListener} from the list of listeners which get notified when a
     * {@link ModelElementTO} changes.
     *
     * @param listener  the listener to be removed
     */
    public static void removeElementChangedListener(final IElementChangedListener listener) 
    {
        listeners.remove(listener);
    }
    
    /**
     * Notifies {@link IElementChangedListener} listeners when a {@link ModelElementTO} has been created.
     * 
     * @param newElement {@link ModelElementTO} to create
     * @param parent     {@link ModelElementTO} parent where newElement is inserted
     */
    public static void notifyElementCreated(final ModelElementTO newElement, final ModelElementTO parent) 
    {      
        // One event object is shared by every listener in this round.
        ElementChangedEvent event = new ElementChangedEvent(newElement, parent);
        // Works on a snapshot array, so listener changes during notification do not affect this
        // round.
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IElementChangedListener)listener).elementCreated(event);
            }
            catch (Throwable e)
            {
                // A failing listener, even with an Error, is logged and skipped so the others
                // still run.
                Log.logger(ElementChangedNotifier.class).error("Exception in listener of elementCreated(). " + e.getMessage(), e);
            }
        }
    }
    
    /**
     * Notifies {@link IElementChangedListener} listeners when a {@link ModelElementTO} has been deleted.
     * 
     * @param removedElement {@link ModelElementTO} to be deleted
     * @param parent         {@link ModelElementTO} parent where removedElement has been removed
     */
    public static void notifyElementDeleted(final ModelElementTO removedElement, final ModelElementTO parent) 
    {      
        ElementChangedEvent event = new ElementChangedEvent(removedElement, parent);
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IElementChangedListener)listener).elementDeleted(event);
            }
            catch (Throwable e)
            {
                Log.logger(ElementChangedNotifier.class).error("Exception in listener of elementDeleted(). " + e.getMessage(), e);
            }
        }
    }
    
    /**
     * Notifies all listeners when a {@link ModelElementTO} has been changed.
     * 
     * @param changedElement {@link ModelElementTO} that has changed
     */
    public static void notifyElementModified(final ModelElementTO changedElement) 
    {
        // Re-reads the element from the server so that listeners receive its current browser view
        // rather than the object passed in.
        BrowserElementTO modified = getBrowserElement(changedElement);
        // If the server call fails or finds nothing, no listener is notified at all.
        if (modified == null)
            return;
        
        doNotifyElementModified(modified);
        
        // A changed short name is announced twice: first as itself, then as a short-name reference
        // built from it. This way views that show either form refresh.
        if (modified instanceof ShortnameTO) {
            final BrowserElementTO sn = BrowserMeta.FACTORY.createShortnameRefBrowserTO();
            fillShortNameBrowserTO(modified, sn);
            doNotifyElementModified(sn);
        }
    }
    
    /**
     * Batch form of notifyElementModified that uses one server call for all elements. If that call
     * throws, nothing is notified. Listeners are called in the order of the server result.
     */
    public static void notifyElementsModified(final Collection<ModelElementTO> changedElements) 
    {
        Collection<BrowserElementTO> modified;
        try {
            modified = ExamServerRepo.INSTANCE.srv().modeler().getBrowserElement(changedElements);
        } catch (ExamException | RemoteException e) {
            e.printStackTrace();
            return;
        }
        for (final BrowserElementTO beto : modified) {
            doNotifyElementModified(beto);
            
            // Same short-name handling as in notifyElementModified: one extra notification per
            // short name.
            if (beto instanceof ShortnameTO) {
                final BrowserElementTO sn = BrowserMeta.FACTORY.createShortnameRefBrowserTO();
                fillShortNameBrowserTO(beto, sn);
                doNotifyElementModified(sn);
            }
        }
    }
    
    /**
     * Copies the properties of the given browser element into the short name reference element.
     * 
     * @param be the source {@link BrowserElementTO}
     * @param sn the short name reference {@link BrowserElementTO} to fill
     */
    private static void fillShortNameBrowserTO(final BrowserElementTO be, final BrowserElementTO sn) {
        // Copies every shown browser property except the type, so the reference matches the source
        // element.
        sn.setDeprecated(be.isDeprecated());
        sn.setIconStereotypeId(be.getIconStereotypeId());
        sn.setId(be.getId());
        sn.setName(NameUtil.copy(be.getName()));
        sn.setWritable(be.isWritable());
        // The type is forced to SHORT_NAME while id, uuid and version are copied, so the reference
        // identifies the same element.
        sn.setType(ElementKind.SHORT_NAME);
        sn.setUuid(be.getUuid());
        sn.setFullname(NameUtil.copy(be.getFullname()));
        sn.setVisible(be.isVisible());
        sn.setLastWriteBy(be.getLastWriteBy());
        sn.setLastWriteDate(be.getLastWriteDate());
        sn.setIdVersion(be.getIdVersion());
    }
    
    /**
     * Shared by both modify notifications; each call creates one event with a null container.
     */
    private static void doNotifyElementModified(final BrowserElementTO modified) {
        ElementChangedEvent event = new ElementChangedEvent(modified, null);
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IElementChangedListener)listener).elementModified(event);
            }
            catch (Throwable e)
            {
                Log.logger(ElementChangedNotifier.class).error("Exception in listener of elementModified(). " + e.getMessage(), e);
            }
        }        
    }
    
    /**
     * Notifies {@link IElementChangedListener} listeners when a {@link ModelElementTO}'s CONTENT has been
     * changed
     * 
     * @param changedElement {@link ModelElementTO} that has changed
     */
    public static void notifyElementContentsModified(final ModelElementTO changedElement) 
    {      
        // The container is always null here; listeners get only the changed element.
        ElementChangedEvent event = new ElementChangedEvent(changedElement, null);
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IElementChangedListener)listener).elementContentsModified(event);
            }
            catch (Throwable e)
            {
                Log.logger(ElementChangedNotifier.class).error("Exception in listener of elementContentsModified(). " + e.getMessage(), e);
            }
        }
    }
    
    /**
     * Notifies {@link IElementChangedListener} listeners when a {@link ModelElementTO}'s DETAILS have been
     * changed
     * 
     * @param changedElement {@link ModelElementTO} that has changed
     */
    public static void notifyElementDetailsModified(final ModelElementTO changedElement) 
    {     
        // The container is always null here; listeners get only the changed element.
        ElementChangedEvent event = new ElementChangedEvent(changedElement, null);
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IElementChangedListener)listener).elementDetailsModified(event);
            }
            catch (Throwable e)
            {
                Log.logger(ElementChangedNotifier.class).error("Exception in listener of elementDetailsModified(). " + e.getMessage(), e);
            }
        }
    }
    
    /**
     * Sends a {@link ElementsChangedEvent} to all registered {@link IElementChangedListener}
     * which will cause a refresh of the corresponding UI elements to show the corresponding
     * ModelElementTO overlays.
     * 
     * @param changedElements
     *      list of {@link ModelElementTO} that have changed
     */
    public static void notifyElementOverlayChanged(final Collection<ModelElementTO> changedElements)
    {
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners)
        {
            try
            {
                // A new event is built for each listener, but all of them wrap the same caller
                // collection, which is not copied.
                ElementsChangedEvent event = new ElementsChangedEvent(changedElements);
                ((IElementChangedListener) listener).elementOverlayChanged(event);
            }
            catch (Throwable e)
            {
                Log.logger(ElementChangedNotifier.class).error("Exception in listener of elementOverlayChanged(). " + e.getMessage(), e);
            }
        }
    }
    
    /**
     * For parameters, mapping variables and event status variables, notifies the listeners that the
     * contents of the parent element have been modified.
     * 
     * @param changedElement the modified element
     */
    public static void notifyParentContentModified(final ModelElementTO changedElement)
    {
        // Only parameters, mapping variables and event status variables trigger a refresh of their
        // parent; other elements are ignored.
        boolean hasBrother = false;
        if (changedElement instanceof ParameterTO || 
            changedElement instanceof MappingVariableTO ||
            changedElement instanceof EventStatusVariableTO) {
            hasBrother = true;
        }
        if (hasBrother) {
            try {
                // Costs one server call. Any exception here, including a RuntimeException, is
                // logged, so callers never see a failure.
                final BrowserElementTO parent = ExamServerRepo.INSTANCE.srv().modeler().getParent(changedElement);
                // If the server reports no parent, nothing is sent.
                if (parent != null)
                    notifyElementContentsModified(parent);
            } catch (Exception e) {
                Log.logger(ElementChangedNotifier.class).error("Exception in notifyParentContentModified(). " + e.getMessage(), e);
            }
        }
    }

    /**
     * Fetches the browser element of the given element from the server.
     * 
     * @param element the {@link ModelElementTO} to look up
     * @return the {@link BrowserElementTO}, or null if none was found or the request failed
     */
    private static BrowserElementTO getBrowserElement(final ModelElementTO element)
    {
        // Stays null when the server returns an empty list or the call throws.
        BrowserElementTO modified = null;
        try
        {
            List<BrowserElementTO> browserElement = ExamServerRepo.INSTANCE.srv().modeler().getBrowserElement(Collections.singleton(element));
            // Only the first entry is used, since exactly one element was requested.
            if (!browserElement.isEmpty())
            {
                modified = browserElement.get(0);
            }
        }
        catch (ExamException | RemoteException e)
        {
            e.printStackTrace();
        }
        return modified;
    }
    
}
