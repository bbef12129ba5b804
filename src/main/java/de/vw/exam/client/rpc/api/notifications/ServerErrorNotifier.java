package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.shared.ws1.types.Fault;

import org.eclipse.core.runtime.ListenerList;

/**
 * Helper class to notify interested elements about server errors.
 *
 */
public class ServerErrorNotifier
{
    /**
     * The list of listeners listen to server error. The listeners can be
     * added by calling {@link #register(IServerErrorListener)} and removed by invoking
     * {@link #unregister(IServerErrorListener)}.
     */
    private static ListenerList listeners = new ListenerList();
    
    /**
     * Only static members are used; the private constructor prevents instances.
     */
    private ServerErrorNotifier() {
        super();
    }
    
    /**
     * Adds the given {@link IServerErrorListener} to the list of listeners which get notified when an
     * server error occurs.
     *
     * @param listener  the listener to be added
     */
    public static void register(final IServerErrorListener listener) 
    {
        // The listener list compares by equality, so registering an equal listener twice has no
        // effect.
        listeners.add(listener);
    }
    
    /**
     * Removes the given {@link IServerErrorListener} from the list of listeners which get notified when an
     * server error occurs.
     *
     * @param listener  the listener to be removed
     */
    public static void unregister(final IServerErrorListener listener) 
    {
        listeners.remove(listener);
    }
    
    /**
     * Notifies all {@link IServerErrorListener} listeners when a server error occured.
     * 
     * @param f the {@link Fault} thrown by the server
     */
    public static void notifyServerThrows(Fault f) 
    {      
        // Works on a snapshot array, so listeners changing registrations during notification do
        // not affect this round.
        Object[] elemListeners = listeners.getListeners();
        for (Object listener : elemListeners) 
        {
            try
            {
                ((IServerErrorListener)listener).serverThrows(f);
            }
            catch (Throwable e)
            {
                // A failing listener is logged and skipped so the fault still reaches all others.
                Log.logger(ServerErrorNotifier.class).error("Exception in listener of notifyServerThrows(). " + e.getMessage(), e);
            }
        }
    }
}
