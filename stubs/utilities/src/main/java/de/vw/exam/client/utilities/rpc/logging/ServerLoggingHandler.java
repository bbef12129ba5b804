// Stand-in for the maker's client utilities: forwards each call to the server and reports it with
// its result, or with what the server threw, which it then rethrows.
package de.vw.exam.client.utilities.rpc.logging;

import de.vw.exam.client.utilities.util.log.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ServerLoggingHandler implements InvocationHandler {

    private final Object target;
    private final EclipseLogLogger logger;
    private final String name;

    /**
     * @param tracer the tracer whose option switched this handler on
     */
    public ServerLoggingHandler(Object target, EclipseLogLogger logger, Log.Tracer tracer, String name) {
        this.target = target;
        this.logger = logger;
        this.name = name;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String call = name + "." + method.getName() + "(" + (args == null ? "" : Arrays.deepToString(args)) + ")";
        try {
            Object result = method.invoke(target, args);
            logger.info(call + " returned " + result);
            return result;
        } catch (InvocationTargetException e) {
            logger.error(call + " threw " + e.getCause(), e.getCause());
            throw e.getCause();
        }
    }
}
