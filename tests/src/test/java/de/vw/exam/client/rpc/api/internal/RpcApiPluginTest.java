/*
 * Starts the plug-in through TestHost, connects a server and publishes it in the shared repo. It
 * then checks that stopping the plug-in disconnects that server, clears the factory's login data
 * and drops the default instance.
 */
package de.vw.exam.client.rpc.api.internal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.mock;

import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerFactory;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.TestHost;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.BundleContext;

class RpcApiPluginTest {

    @Test
    void stopLogsTheConnectedServerOut(@TempDir Path folder) throws Exception {
        RpcApiPlugin plugin = TestHost.start();
        // start() made this instance the default one.
        assertSame(plugin, RpcApiPlugin.getDefault());
        ExamServer server = ExamServerFactory.createServer(TestHost.project("P", folder));
        server.login("Chassis", null);
        // The connected server is left in the shared repo when stop() runs.
        ExamServerRepo.INSTANCE.setServer(server);

        // The context passed to stop is a bare mock.
        plugin.stop(mock(BundleContext.class));

        assertFalse(server.isConnected());
        assertFalse(ExamServerFactory.hasLoginData());
        assertNull(RpcApiPlugin.getDefault());
    }
}
