// Stand-in for the maker's client utilities: reports server calls into the Eclipse log.
package de.vw.exam.client.utilities.rpc.logging;

import de.vw.exam.client.utilities.util.log.Log;

import org.eclipse.core.runtime.IStatus;

public class EclipseLogLogger {

    public void info(String message) {
        Log.logger(EclipseLogLogger.class).log(IStatus.INFO, message, null);
    }

    public void error(String message, Throwable e) {
        Log.logger(EclipseLogLogger.class).error(message, e);
    }
}
