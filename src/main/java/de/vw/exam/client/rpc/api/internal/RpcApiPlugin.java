/*
 * Eclipse plug-in activator that keeps its running instance in a static field for getDefault. On
 * stop it logs out of any current server session, then clears that field and stops the superclass,
 * reversing the order used in start.
 */
package de.vw.exam.client.rpc.api.internal;

import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerFactory;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.client.utilities.util.plugin.AbstractBasicUIPlugin;

import org.osgi.framework.BundleContext;

public class RpcApiPlugin extends AbstractBasicUIPlugin
{
    public static final String PLUGIN_ID = "de.vw.exam.client.rpc.api";
    /**
     * Set in start and cleared in stop, so getDefault returns null outside that window.
     */
    private static RpcApiPlugin plugin;

    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(final BundleContext context)
               throws Exception
    {
        super.start(context);
        plugin = this;
    }

    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(final BundleContext context)
              throws Exception
    {
        // A RuntimeException from either logout is only logged, so the field is still cleared and
        // super.stop still runs.
        try
        {
            final ExamServer server = ExamServerRepo.INSTANCE.getSafe();
            if (server != null)
            {
                try
                {
                	server.logout();
                }
                finally
                {
                    // Runs even if the server logout throws.
                    ExamServerFactory.logOut();
                }
            }
        }
        catch (RuntimeException ex)
        {
            Log.logger(this).warn(ex.getMessage(), ex);
        }

        plugin = null;
        super.stop(context);
    }

    /**
     * @return the {@link RpcApiPlugin} shared instance
     */
    public static RpcApiPlugin getDefault()
    {
        return plugin;
    }
}
