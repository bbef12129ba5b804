package de.vw.exam.client.rpc.api.notifications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerFactory;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.TestHost;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ParameterTO;
import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Element changes that the notifier reads back from the server (the stand-in's data).
 */
class ElementChangedNotifierTest {

    /**
     * Elements heard through elementModified, in arrival order.
     */
    private static final List<BrowserElementTO> modified = new ArrayList<>();

    /**
     * Elements heard through elementContentsModified, in arrival order.
     */
    private static final List<BrowserElementTO> contents = new ArrayList<>();

    @BeforeAll
    static void connect(@TempDir Path folder) throws Exception {
        TestHost.start();
        ExamServer server = ExamServerFactory.createServer(TestHost.project("P", folder));
        server.login("Powertrain", null);
        ExamServerRepo.INSTANCE.setServer(server);
        ElementChangedNotifier.addElementChangedListener(new ElementChangedAdapter() {
            @Override
            public void elementModified(ElementChangedEvent event) {
                modified.add((BrowserElementTO) event.getAffectedElement());
            }

            @Override
            public void elementContentsModified(ElementChangedEvent event) {
                contents.add((BrowserElementTO) event.getAffectedElement());
            }
        });
    }

    /**
     * Sets the id on a fresh element and returns it with its own type, so a ParameterTO stays a
     * ParameterTO.
     */
    private static <T extends ModelElementTO> T element(T element, String id) {
        element.setId(id);
        return element;
    }

    @Test
    void aModifiedElementIsReadBackAndAShortNameAnnouncedTwice() {
        modified.clear();
        ElementChangedNotifier.notifyElementModified(element(new ModelElementTO(), "E111"));
        ElementChangedNotifier.notifyElementModified(element(new ModelElementTO(), "unknown"));
        ElementChangedNotifier.notifyElementsModified(
                List.of(element(new ModelElementTO(), "E120"), element(new ModelElementTO(), "E100")));

        // The four calls give four events.
        assertEquals(4, modified.size());
        assertEquals("Idle speed", modified.get(0).getName().getValue());
        assertEquals(ElementKind.PARAMETER, modified.get(0).getType());
        assertInstanceOf(ShortnameTO.class, modified.get(1));
        // Index 1 is a ShortnameTO and index 2 a plain element of kind SHORT_NAME for E120 with
        // the same UUID, so one short name is announced both as itself and as a reference.
        BrowserElementTO reference = modified.get(2);
        assertFalse(reference instanceof ShortnameTO);
        assertEquals(ElementKind.SHORT_NAME, reference.getType());
        assertEquals("E120", reference.getId());
        assertEquals(modified.get(1).getUuid(), reference.getUuid());
        assertEquals("ENG", reference.getName().getValue());
        assertEquals("E100", modified.get(3).getId());
    }

    @Test
    void aChangedParameterMakesItsParentAnnounceAContentsChange() {
        contents.clear();
        ElementChangedNotifier.notifyParentContentModified(element(new ParameterTO(), "E111"));
        // The same id as a plain ModelElementTO adds nothing, so only the parameter led to a
        // contents change.
        ElementChangedNotifier.notifyParentContentModified(element(new ModelElementTO(), "E111"));

        assertEquals(1, contents.size());
        assertEquals("E110", contents.get(0).getId());
    }
}
