/*
 * Looks up the nature's extension by NATURE_ID in the registry that TestHost loads. It checks that
 * the extension is contributed to the workspace's natures point and that the class attribute of
 * its run element builds an EXAMProjectNature.
 */
package de.vw.exam.client.rpc.api.project;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.vw.exam.client.rpc.api.TestHost;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.Test;

class EXAMProjectNatureTest {

    @Test
    void isContributedToTheWorkspaceUnderItsId() throws Exception {
        TestHost.start();
        IExtension extension = Platform.getExtensionRegistry().getExtension(ProjectHelperExam.NATURE_ID);
        assertEquals("org.eclipse.core.resources.natures", extension.getExtensionPointUniqueIdentifier());
        // The first configuration element's first run child holds the class attribute.
        IConfigurationElement run = extension.getConfigurationElements()[0].getChildren("run")[0];
        // createExecutableExtension loads and instantiates the class named by the attribute.
        EXAMProjectNature nature = assertInstanceOf(EXAMProjectNature.class, run.createExecutableExtension("class"));
        // The workspace sets the project before anyone asks for it.
        assertThrows(NullPointerException.class, nature::getProject);
    }
}
