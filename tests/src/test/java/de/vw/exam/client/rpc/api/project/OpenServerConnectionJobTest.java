package de.vw.exam.client.rpc.api.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.TestHost;
import de.vw.exam.client.utilities.util.project.IProjectLifecycleListener;
import de.vw.exam.client.utilities.util.project.ProjectConfigurationHelper;
import de.vw.exam.client.utilities.util.project.ProjectLifecycleNotifier;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OpenServerConnectionJobTest {

    private static final String CONFIG_UUID = "7d0c4a52-1f0e-4b8e-9a43-0c6f2d1e5a01";

    /**
     * Each test gets a new mock, but connect adds it to the static notifier, so mocks from earlier
     * tests stay registered too.
     */
    private final IProjectLifecycleListener lifecycle = mock(IProjectLifecycleListener.class);

    /**
     * A fresh folder per test, so the file check reads only this run's file.
     */
    @TempDir
    Path folder;

    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
    }

    private IProject connect(String model, String configUuid) throws Exception {
        IProject project = TestHost.project("P", folder);
        ProjectHelperExam.setProjectProperty(project, "MODELNAME", model);
        ProjectHelperExam.setProjectProperty(project, "CONFIG_UUID", configUuid);
        ProjectLifecycleNotifier.addProjectLifecycleListener(lifecycle);
        // Emptied first, so has() reflects only this run.
        ExamServerRepo.INSTANCE.setServer(null);
        // run() is called directly with a no-op monitor, so all results are in place when it
        // returns.
        new OpenServerConnectionJob(project).run(new NullProgressMonitor());
        return project;
    }

    @Test
    void aGoodLoginPublishesTheServerAndWritesTheConfigurationFile() throws Exception {
        IProject project = connect("Powertrain", CONFIG_UUID);

        assertTrue(ExamServerRepo.INSTANCE.has());
        assertSame(Status.OK_STATUS, ProjectHelperExam.getConnectionStatus(project));
        assertTrue(project.isOpen());
        // The configuration file is written into the project folder and names the UUID.
        assertTrue(Files.readString(folder.resolve(ProjectConfigurationHelper.FILE_NAME)).contains(CONFIG_UUID));
        verify(lifecycle).projectOpened(project);
    }

    @Test
    void aStaleConfigurationFallsBackToALoginWithoutIt() throws Exception {
        IProject project = connect("Powertrain", "stale-uuid");

        assertTrue(ExamServerRepo.INSTANCE.has());
        // The stale UUID property was set to null, which removes it; the model name stays.
        assertNull(ProjectHelperExam.getProjectProperty(project, "CONFIG_UUID"));
        assertEquals("Powertrain", ProjectHelperExam.getProjectProperty(project, "MODELNAME"));
        assertSame(Status.OK_STATUS, ProjectHelperExam.getConnectionStatus(project));
    }

    @Test
    void anUnknownModelClosesTheProjectWithTheCleanedMessage() throws Exception {
        // A null UUID means no configuration is given.
        IProject project = connect("Unknown", null);

        assertFalse(ExamServerRepo.INSTANCE.has());
        // The job closed the project through the mock, which flips its open flag.
        assertFalse(project.isOpen());
        IStatus status = ProjectHelperExam.getConnectionStatus(project);
        assertEquals(IStatus.ERROR, status.getSeverity());
        assertEquals("Unknown model 'Unknown'", status.getMessage());
        verify(lifecycle).projectClosed(project);
    }
}
