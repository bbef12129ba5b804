package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.base.ConfigurationTO;

import org.eclipse.core.runtime.ListenerList;

/**
 * Helper class to notify interested elements about the fact that the selected server configuration has
 * been changed.
 *
 */
public class ConfigChangedNotifier
{
    /**
     * The list of listeners listen to {@link ConfigurationTO} changes. The listeners can be
     * added by calling {@link #addConfigChangedListener(IConfigChangedListener)} and removed by invoking
     * {@link #removeConfigChangedListener(IConfigChangedListener)}.
     */
    private static ListenerList listeners = new ListenerList();
    
    /**
     * Only static members are used; the private constructor prevents instances.
     */
    private ConfigChangedNotifier() {
        super();
    }
    
    /**
     * Adds the given {@link IConfigChangedListener} to the list of listeners which get notified when a
     * {@link ConfigurationTO} changes.
     *
     * @param listener  the listener to be added
     */
    public static void addConfigChangedListener(final IConfigChangedListener listener) 
    {
        // The listener list compares by equality, so adding an equal listener again has no effect
        // and each listener is called once per change.
        listeners.add(listener);
    }
    
    /**
     * Removes the given {@link IConfigChangedListener} from the list of listeners which get notified when a
     * {@link ConfigurationTO} changes.
     *
     * @param listener  the listener to be removed
     */
    public static void removeConfigChangedListener(final IConfigChangedListener listener) 
    {
        listeners.remove(listener);
    }
    
    /**
     * Notifies all {@link IConfigChangedListener} listeners when {@link ConfigurationTO} has been changed.
     * 
     * @param config the new {@link ConfigurationTO} that has changed (may also be null if none is selected)
     */
    public static void notifyConfigChanged(final ConfigurationTO config) 
    {      
        // Iterates over a snapshot array, so listeners added or removed during notification do not
        // affect this round.
        Object[] configListeners = listeners.getListeners();
        for (Object listener : configListeners) 
        {
            try
            {
                ((IConfigChangedListener)listener).configChanged(config);
            }
            catch (Throwable e)
            {
                // Any Throwable from one listener, Errors included, is logged and skipped, so the
                // remaining listeners are still notified.
                Log.logger(ConfigChangedNotifier.class).error("Exception in listener of configChanged(). " + e.getMessage(), e);
            }
        }
    }
}
