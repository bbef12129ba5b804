package de.vw.exam.client.rpc.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.when;

import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.rpc.api.internal.RpcApiPlugin;
import de.vw.exam.client.utilities.rpc.logging.ServerLoggingHandler;

import java.lang.reflect.Proxy;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.MockedStatic;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * The factory is looked up once and kept, so these run in order: before, without and with a match.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ExamServerFactoryTest {

    @TempDir
    static Path folder;

    /**
     * Built once in start() and used only by the last test.
     */
    static IProject project;

    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
        project = TestHost.project("P", folder);
    }

    @Test
    @Order(1)
    void passThroughsDoNothingBeforeAFactoryExists() {
        ExamServer server = mock(ExamServer.class);
        // With no factory yet, these calls must return quietly, even for a mock server.
        ExamServerFactory.destroyServer(server);
        ExamServerFactory.logOut();
        assertFalse(ExamServerFactory.hasLoginData());
    }

    @Test
    @Order(2)
    void noServerOfThatNameIsAnError() {
        // DIST_SERVER names a server that none of the loaded contributions offers, so the lookup
        // fails.
        System.setProperty(ExamServerFactory.SERVER_PROPERTY, ExamServerFactory.DIST_SERVER);
        try {
            CoreException e = assertThrows(CoreException.class, ExamServerFactory::getServerFactory);
            assertEquals("No EXAM server implementation found", e.getStatus().getMessage());
            // The status names the plug-in as its source.
            assertEquals(RpcApiPlugin.PLUGIN_ID, e.getStatus().getPlugin());
        } finally {
            // Cleared even when an assertion fails; otherwise later tests would keep asking for
            // the missing server.
            System.clearProperty(ExamServerFactory.SERVER_PROPERTY);
        }
    }

    @Test
    @Order(3)
    void wrapsTheServerInTheLoggingProxyWhileTracing() throws Exception {
        Bundle bundle = mock(Bundle.class);
        // The bundle name matches the plug-in id, so it lines up with the trace option key stubbed
        // below.
        when(bundle.getSymbolicName()).thenReturn(RpcApiPlugin.PLUGIN_ID);
        ExamServer server;
        // CALLS_REAL_METHODS keeps the other Platform statics working; only the debug option is
        // stubbed.
        try (MockedStatic<FrameworkUtil> framework = mockStatic(FrameworkUtil.class);
                MockedStatic<Platform> platform = mockStatic(Platform.class, CALLS_REAL_METHODS)) {
            framework.when(() -> FrameworkUtil.getBundle(ExamServerFactory.class)).thenReturn(bundle);
            platform.when(() -> Platform.getDebugBoolean(RpcApiPlugin.PLUGIN_ID + "/debug/TraceServerCalls"))
                    .thenReturn(true);
            server = ExamServerFactory.createServer(TestHost.project("Q", folder));
        }
        // The logging proxy stays around the server after the static mocks are closed.
        assertInstanceOf(ServerLoggingHandler.class, Proxy.getInvocationHandler(server));
        // The server's own exceptions pass the proxy unchanged, as the connection job catches them.
        assertThrows(ExamException.class, () -> server.login("Unknown", null));
        server.login("Chassis", null);
        assertTrue(server.isConnected());
    }

    @Test
    @Order(4)
    void createsTheContributedServerUnwrappedWhileTracingIsOff() throws Exception {
        ExamServer server = ExamServerFactory.createServer(project);
        // Proxy.getInvocationHandler accepts only proxy instances, so the untraced server is a
        // proxy too, just not the logging one.
        assertFalse(Proxy.getInvocationHandler(server) instanceof ServerLoggingHandler);
        // Creating the server has already stored login data.
        assertTrue(ExamServerFactory.hasLoginData());
        server.login("Chassis", null);
        assertTrue(server.isConnected());

        ExamServerFactory.destroyServer(server);
        assertFalse(server.isConnected());
        ExamServerFactory.logOut();
        // logOut clears what createServer stored.
        assertFalse(ExamServerFactory.hasLoginData());
    }
}
