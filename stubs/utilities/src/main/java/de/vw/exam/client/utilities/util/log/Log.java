// Stand-in for the maker's client utilities: logs into the Eclipse log of the caller's bundle and
// reads that bundle's debug options. Outside a running platform the log goes to standard error.
package de.vw.exam.client.utilities.util.log;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public final class Log {

    private Log() {
    }

    public static Logger logger(Class<?> owner) {
        return new Logger(owner);
    }

    public static Logger logger(Object owner) {
        return logger(owner.getClass());
    }

    public static Tracer tracer(Class<?> owner) {
        return new Tracer(owner);
    }

    public static final class Logger {

        private final Class<?> owner;

        private Logger(Class<?> owner) {
            this.owner = owner;
        }

        public void error(String message, Throwable e) {
            log(IStatus.ERROR, message, e);
        }

        public void warn(String message, Throwable e) {
            log(IStatus.WARNING, message, e);
        }

        public void log(int severity, String message, Throwable e) {
            Bundle bundle = FrameworkUtil.getBundle(owner);
            log(new Status(severity, bundle != null ? bundle.getSymbolicName() : owner.getName(), message, e));
        }

        public void log(IStatus status) {
            if (Platform.isRunning()) {
                Platform.getLog(owner).log(status);
            } else {
                System.err.println(status);
            }
        }
    }

    public static final class Tracer {

        private final Class<?> owner;

        private Tracer(Class<?> owner) {
            this.owner = owner;
        }

        /**
         * @param option a debug option of the owner's bundle, such as "/debug/TraceServerCalls"
         */
        public boolean isEnabled(String option) {
            Bundle bundle = FrameworkUtil.getBundle(owner);
            return bundle != null && Platform.getDebugBoolean(bundle.getSymbolicName() + option);
        }
    }
}
