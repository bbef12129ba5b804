// Stand-in for the maker's client utilities: a project's configuration values, kept as its
// persistent properties, and the project's configuration file that holds them.
package de.vw.exam.client.utilities.util.project;

import de.vw.exam.client.utilities.util.log.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

public final class ProjectConfigurationHelper {

    public static final String FILE_NAME = ".examconfig";

    private static final String QUALIFIER = "de.vw.exam.project";

    private ProjectConfigurationHelper() {
    }

    public static String get(IProject project, String key) {
        try {
            return project.getPersistentProperty(new QualifiedName(QUALIFIER, key));
        } catch (CoreException e) {
            Log.logger(ProjectConfigurationHelper.class).error(e.getMessage(), e);
            return null;
        }
    }

    /**
     * A null value removes the key.
     */
    public static void set(IProject project, String key, String value) throws CoreException {
        project.setPersistentProperty(new QualifiedName(QUALIFIER, key), value);
    }

    public static boolean isProjectConfigurationFileExisting(IProject project) {
        return file(project).isFile();
    }

    public static void syncProjectConfigurationFromProjectToFile(IProject project) {
        Properties configuration = new Properties();
        try (OutputStream out = new FileOutputStream(file(project))) {
            for (Map.Entry<QualifiedName, String> property : project.getPersistentProperties().entrySet()) {
                if (QUALIFIER.equals(property.getKey().getQualifier())) {
                    configuration.setProperty(property.getKey().getLocalName(), property.getValue());
                }
            }
            configuration.store(out, null);
            project.refreshLocal(IResource.DEPTH_ONE, null);
        } catch (CoreException | IOException e) {
            Log.logger(ProjectConfigurationHelper.class).error(e.getMessage(), e);
        }
    }

    public static void syncProjectConfigurationFromFileToProject(IProject project) {
        Properties configuration = new Properties();
        try (InputStream in = new FileInputStream(file(project))) {
            configuration.load(in);
            for (String key : configuration.stringPropertyNames()) {
                set(project, key, configuration.getProperty(key));
            }
        } catch (CoreException | IOException e) {
            Log.logger(ProjectConfigurationHelper.class).error(e.getMessage(), e);
        }
    }

    private static File file(IProject project) {
        return project.getLocation().append(FILE_NAME).toFile();
    }
}
