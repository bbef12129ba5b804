// Stand-in for the maker's client utilities: tells the registered listeners that a project opened
// or closed. A failing listener is logged; the others still run.
package de.vw.exam.client.utilities.util.project;

import de.vw.exam.client.utilities.util.log.Log;

import java.util.function.Consumer;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.ListenerList;

public final class ProjectLifecycleNotifier {

    private static final ListenerList<IProjectLifecycleListener> listeners = new ListenerList<>();

    private ProjectLifecycleNotifier() {
    }

    public static void addProjectLifecycleListener(IProjectLifecycleListener listener) {
        listeners.add(listener);
    }

    public static void notifyProjectOpened(IProject project) {
        notifyListeners(listener -> listener.projectOpened(project));
    }

    public static void notifyProjectClosed(IProject project) {
        notifyListeners(listener -> listener.projectClosed(project));
    }

    private static void notifyListeners(Consumer<IProjectLifecycleListener> call) {
        for (IProjectLifecycleListener listener : listeners) {
            try {
                call.accept(listener);
            } catch (RuntimeException e) {
                Log.logger(ProjectLifecycleNotifier.class).error(e.getMessage(), e);
            }
        }
    }
}
