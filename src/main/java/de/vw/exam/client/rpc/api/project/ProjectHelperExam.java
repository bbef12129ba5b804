package de.vw.exam.client.rpc.api.project;

import de.vw.exam.client.rpc.api.internal.RpcApiPlugin;
import de.vw.exam.client.utilities.util.project.ProjectConfigurationHelper;
import de.vw.exam.client.utilities.util.project.ProjectHelper;
import de.vw.exam.shared.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

public class ProjectHelperExam extends ProjectHelper {
    /**
     * Holds at most one entry, because setConnectionStatus clears the map before adding.
     */
    private static Map<IProject, IStatus> projectConnectionStatus = new HashMap<>();

    // ID of the EXAM project nature
    protected static final String NATURE_ID = "de.vw.exam.EXAMProjectNature";

    private ProjectHelperExam() {
        // hide this utility class constructor
    }

    public static IStatus getConnectionStatus(IProject project) {
        // null if no status was set for this project or another project's status has replaced it.
        return projectConnectionStatus.get(project);
    }

    public static void setConnectionStatus(IProject project, IStatus status) {
        // Setting one project's status drops the status of every other project.
        projectConnectionStatus.clear();
        projectConnectionStatus.put(project, status);
    }

    public static void removeConnectionStatus(IProject project) {
        projectConnectionStatus.remove(project);
    }

    /**
     * Returns the default EXAM project, i.e. the first open EXAM project.
     *
     * @return the default EXAM project or <code>null</code> if no open EXAM
     *         project exists
     */
    public static IProject getDefaultEXAMProject() {
        IProject[] openEXAMProjects = getOpenEXAMProjects();
        // "First" follows the order returned by getOpenProjects; an empty array yields null.
        if (openEXAMProjects.length != 0) {
            return openEXAMProjects[0];
        }
        return null;
    }

    public static IProject[] getAllEXAMProjects() {
        return getAllProjects(NATURE_ID);
    }

    public static IProject[] getOpenEXAMProjects() {
        return getOpenProjects(NATURE_ID);
    }

    public static boolean hasOpenEXAMProject() {
        return hasOpenProject(NATURE_ID);
    }

    public static boolean hasEXAMProjectNature(IProject project) {
        return hasNature(project, NATURE_ID);
    }

    /**
     * Convenience method. Checks {@link #isOpen(IProject)} and if
     * EXAMProjectNature is added via {@link #hasNature(IProject, String)}. But
     * a project where the {@link #isOpen(IProject)} method returns
     * <code>true</code> might not be configured yet via the server!
     *
     * @param project the project to check
     * @return <code>true</code> if the project is open and has the EXAM
     *         project nature
     */
    public static boolean isOpenAndHasEXAMProjectNature(IProject project) {
        // Both checks run under the plugin instance's lock, so code synchronizing on it cannot
        // interleave between them.
        synchronized (RpcApiPlugin.getDefault()) {
            if (!isOpen(project)) {
                return false;
            }
            if (!hasNature(project, ProjectHelperExam.NATURE_ID)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Gets a project configuration property.
     *
     * @param project project
     * @param key key of property
     * @return value of the property or <code>null</code> if nothing found
     */
    public static String getProjectProperty(IProject project, String key) {
        return ProjectConfigurationHelper.get(project, key);
    }

    /**
     * Sets/stores a project configuration property.
     *
     * @param project project
     * @param key key of property
     * @param newValue new value of property to store
     * @throws CoreException if something goes wrong while saving project
     *             properties
     */
    public static void setProjectProperty(IProject project, String key, String newValue) throws CoreException {
        ProjectConfigurationHelper.set(project, key, newValue);
    }

    // some more convenience getters

    public static String getCurrentProjectName() {
        IProject prj = getDefaultEXAMProject();
        return StringUtil.nonNull(prj == null ? null : prj.getName());
    }

    public static boolean convertStringToBool(String boolStr, boolean defaultValue) {
        // null or "" gives the default; otherwise only "true" in any case is true, so "yes" or "1"
        // give false even when the default is true.
        if (boolStr == null || boolStr.isEmpty()) {
            return defaultValue;
        } else {
            return Boolean.parseBoolean(boolStr);
        }
    }
}
