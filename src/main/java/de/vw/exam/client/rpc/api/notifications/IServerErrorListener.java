package de.vw.exam.client.rpc.api.notifications;

import de.vw.exam.shared.ws1.types.Fault;

/**
 * Interface for all classes that should be notified if an server error has been throwed by the server.
 *
 */
public interface IServerErrorListener
{
    /**
     * Triggered when the server throws an error..
     *
     * @param f {@link Fault} that has been thrown
     */
    public void serverThrows(Fault f);
}
