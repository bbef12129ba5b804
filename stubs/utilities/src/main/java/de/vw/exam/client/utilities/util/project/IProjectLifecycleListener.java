// Stand-in for the maker's client utilities: hears that a project's server connection opened or closed.
package de.vw.exam.client.utilities.util.project;

import org.eclipse.core.resources.IProject;

public interface IProjectLifecycleListener {

    void projectOpened(IProject project);

    void projectClosed(IProject project);
}
