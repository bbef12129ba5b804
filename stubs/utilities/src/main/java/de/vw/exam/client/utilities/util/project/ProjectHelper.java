// Stand-in for the maker's client utilities: looks up the workspace's projects by their natures.
package de.vw.exam.client.utilities.util.project;

import java.util.Arrays;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class ProjectHelper {

    protected ProjectHelper() {
    }

    public static boolean isOpen(IProject project) {
        return project != null && project.isOpen();
    }

    public static boolean hasNature(IProject project, String natureId) {
        try {
            return isOpen(project) && project.hasNature(natureId);
        } catch (CoreException e) {
            return false;
        }
    }

    /**
     * A closed project's natures are read from its description file.
     */
    public static IProject[] getAllProjects(String natureId) {
        return Arrays.stream(ResourcesPlugin.getWorkspace().getRoot().getProjects()).filter(project -> {
            if (isOpen(project)) {
                return hasNature(project, natureId);
            }
            try {
                return project.getWorkspace().loadProjectDescription(
                        project.getLocation().append(IProjectDescription.DESCRIPTION_FILE_NAME)).hasNature(natureId);
            } catch (CoreException e) {
                return false;
            }
        }).toArray(IProject[]::new);
    }

    public static IProject[] getOpenProjects(String natureId) {
        return Arrays.stream(ResourcesPlugin.getWorkspace().getRoot().getProjects())
                .filter(project -> hasNature(project, natureId)).toArray(IProject[]::new);
    }

    public static boolean hasOpenProject(String natureId) {
        return getOpenProjects(natureId).length > 0;
    }
}
