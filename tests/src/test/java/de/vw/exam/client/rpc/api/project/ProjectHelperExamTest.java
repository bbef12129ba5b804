package de.vw.exam.client.rpc.api.project;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

class ProjectHelperExamTest {

    /**
     * Connection status is kept for one project at a time.
     */
    @Test
    void keepsTheConnectionStatusOfOneProjectAtATime() {
        IProject first = mock(IProject.class);
        IProject second = mock(IProject.class);
        ProjectHelperExam.setConnectionStatus(first, Status.OK_STATUS);
        // Setting the second project's status drops the first one's, so the first now reads null.
        ProjectHelperExam.setConnectionStatus(second, Status.CANCEL_STATUS);

        assertNull(ProjectHelperExam.getConnectionStatus(first));
        assertSame(Status.CANCEL_STATUS, ProjectHelperExam.getConnectionStatus(second));
        // Removing the status leaves null behind.
        ProjectHelperExam.removeConnectionStatus(second);
        assertNull(ProjectHelperExam.getConnectionStatus(second));
    }

    @Test
    void onlyTrueInAnyCaseIsTrueAndNothingGivesTheDefault() {
        // Null and empty text both give the default.
        assertTrue(ProjectHelperExam.convertStringToBool(null, true));
        assertTrue(ProjectHelperExam.convertStringToBool("", true));
        assertFalse(ProjectHelperExam.convertStringToBool("", false));
        // Case is ignored for "true".
        assertTrue(ProjectHelperExam.convertStringToBool("TRUE", false));
        // Any other text, such as "yes", is false even when the default is true.
        assertFalse(ProjectHelperExam.convertStringToBool("yes", true));
    }
}
