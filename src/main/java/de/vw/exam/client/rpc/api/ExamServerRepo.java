package de.vw.exam.client.rpc.api;

import java.rmi.RemoteException;

/**
 * Holds the client's current server. INSTANCE is the shared holder.
 */
public class ExamServerRepo {

	public static final ExamServerRepo INSTANCE = new ExamServerRepo();
	
	private ExamServer server;

	public void setServer(ExamServer s) {
		server = s;
	}

	public boolean has() {
		// A single read into a local means the null check and isConnected see the same reference
		// even if setServer runs at the same time.
		ExamServer srv = server;
		return srv != null && srv.isConnected();
	}

	/**
	 * if there is no connection to a server, a  remote exception will be thrown
	 */
	public ExamServer srv() throws RemoteException {
		ExamServer srv = server;
		if (srv != null && srv.isConnected()) {
			return srv;
		}
		throw new RemoteException("No Connection to Server");
	}

	/**
	 * If there is no connection, null will be returned
	 */
	public ExamServer getSafe() {
		ExamServer srv = server;
		if (srv != null && srv.isConnected()) {
			return srv;
		}
		return null;
	}

	/**
	 * Returns the stored server without checking the connection; may be null.
	 */
	public ExamServer get() {
		return server;
	}

	/**
	 * Throws ClassCastException if the stored server is not a T, which includes the tracing proxy.
	 * Returns null when no server is stored.
	 */
	public <T extends ExamServer> T get(Class<T> clazz) {
		return clazz.cast(server);
	}

}
