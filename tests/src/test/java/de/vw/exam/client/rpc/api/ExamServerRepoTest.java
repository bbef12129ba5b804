/*
 * Checks the repo's access rules. srv() throws a RemoteException unless a connected server is set,
 * and has() and getSafe() treat a disconnected server as absent. get() returns whatever was set.
 */
package de.vw.exam.client.rpc.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.rmi.RemoteException;

import org.junit.jupiter.api.Test;

class ExamServerRepoTest {

    private final ExamServerRepo repo = new ExamServerRepo();

    @Test
    void aServerThatIsMissingOrNotConnectedIsNoConnection() throws Exception {
        // An empty repo already fails, with this message.
        assertEquals("No Connection to Server", assertThrows(RemoteException.class, repo::srv).getMessage());

        ExamServer server = mock(ExamServer.class);
        repo.setServer(server);
        // A bare mock answers false to isConnected, so the set server still counts as no
        // connection.
        assertThrows(RemoteException.class, repo::srv);
        assertFalse(repo.has());
        assertNull(repo.getSafe());
        assertSame(server, repo.get());

        // Once connected, srv(), has() and getSafe() all accept the same instance.
        when(server.isConnected()).thenReturn(true);
        assertSame(server, repo.srv());
        assertTrue(repo.has());
        assertSame(server, repo.getSafe());
    }
}
