/*
 * Static entry point that selects a ServerFactory from the Eclipse extension point named by
 * SERVER_EXT_POINT and caches it in currentFactory. It creates servers through that factory and,
 * when tracing is enabled, wraps them in a logging proxy. createServer or getServerFactory must
 * run first; until then destroyServer, hasLoginData and logOut do nothing.
 */
package de.vw.exam.client.rpc.api;

import de.vw.exam.client.rpc.api.internal.RpcApiPlugin;
import de.vw.exam.client.utilities.rpc.logging.EclipseLogLogger;
import de.vw.exam.client.utilities.rpc.logging.ServerLoggingHandler;
import de.vw.exam.client.utilities.rpc.security.AuthenticationException;
import de.vw.exam.client.utilities.util.log.Log;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

public class ExamServerFactory {

	/**
	 * Name of the JVM system property that chooses which registered server implementation
	 * getServerFactory loads.
	 */
	public static final String SERVER_PROPERTY = "EXAM_SERVER";

	/**
	 * Used when the system property is unset. An extension whose name attribute equals
	 * "productive" is then selected.
	 */
	public static final String DEFAULT_SERVER  = "productive";
	public static final String DIST_SERVER = "dist";
	
	/**
	 * The extension point id and the two attribute names read from each contribution: name
	 * identifies it, and factory names the class to instantiate.
	 */
	private static final String SERVER_EXT_POINT = "de.vw.exam.server";
	private static final String SERVER_EXT_POINT_NAME = "name";
	private static final String SERVER_EXT_POINT_FACTORY = "factory";

	/**
	 * Set once by getServerFactory and then reused by every static method. No method here resets
	 * it, so the first factory found stays in use.
	 */
	private static ServerFactory currentFactory;


	private ExamServerFactory() {}

	/**
	 * Returns whatever the factory creates. When the /debug/TraceServerCalls trace option is on,
	 * the result is instead a dynamic proxy that implements only ExamServer. Casting that proxy to
	 * the implementation class, as ExamServerRepo.get(Class) does, then fails.
	 */
	public static ExamServer createServer(IProject project) throws CoreException, AuthenticationException,
			RemoteException {
		// Called for its side effect: either currentFactory is non-null afterwards or a
		// CoreException has already been thrown.
		getServerFactory();
		ExamServer server = currentFactory.createServer(project);
		// A null server is returned as is. Only non-null servers are wrapped, and the proxy
		// forwards calls to the real server through ServerLoggingHandler.
		if (server != null && Log.tracer(ExamServerFactory.class).isEnabled("/debug/TraceServerCalls")) {
			ClassLoader loader = server.getClass().getClassLoader();
			Class<?>[] interfaces = new Class<?>[] { ExamServer.class };
			ServerLoggingHandler logHandler = new ServerLoggingHandler(server, new EclipseLogLogger(),
					Log.tracer(ExamServerFactory.class), "Server");
			return (ExamServer) Proxy.newProxyInstance(loader, interfaces, logHandler);
		}
		return server;
	}

	public static ServerFactory getServerFactory() throws CoreException {
		if (currentFactory != null) {
			return currentFactory;
		}
		// The property is read on every uncached call. For example, running with
		// -DEXAM_SERVER=dist selects the contribution whose name attribute is "dist".
		String serverName = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
		if (currentFactory == null) {
			IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(SERVER_EXT_POINT);
			// The first contribution whose name matches and whose created object is a
			// ServerFactory wins. A matching name that yields another type is skipped and the
			// search continues.
			for (IConfigurationElement configurationElement : point.getConfigurationElements()) {
				String name = configurationElement.getAttribute(SERVER_EXT_POINT_NAME);
				if (serverName.equals(name)) {
					Object o = configurationElement.createExecutableExtension(SERVER_EXT_POINT_FACTORY);
					if (o instanceof ServerFactory) {
						currentFactory = (ServerFactory) o;
						break;
					}
				}
			}
		}

		// Reached when no contribution matched or none produced a ServerFactory. Nothing is
		// cached, so a later call searches again.
		if (currentFactory == null) {
			IStatus status = new Status(IStatus.ERROR, RpcApiPlugin.getDefault().getSymbolicName(),
					"No EXAM server implementation found");
			throw new CoreException(status);
		}
		return currentFactory;
	}

	/**
	 * AuthenticationException and RemoteException from the factory are logged, not rethrown.
	 * Callers cannot tell whether destruction succeeded.
	 */
	public static void destroyServer(ExamServer server) {
		if (currentFactory != null) {
			try {
				currentFactory.destroyServer(server);
			} catch (AuthenticationException | RemoteException e) {
				Log.logger(ExamServerFactory.class).error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns false before any factory has been loaded, whatever the factory would report.
	 */
	public static boolean hasLoginData() {
		if (currentFactory != null) {
			return currentFactory.hasLoginData();
		}
		return false;
	}

	public static void logOut() {
		if (currentFactory != null) {
			currentFactory.logOut();
		}
	}

}
