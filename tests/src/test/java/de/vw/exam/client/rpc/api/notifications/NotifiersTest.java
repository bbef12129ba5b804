/*
 * Registers a throwing listener ahead of a recording one on four static notifiers, then checks
 * that every notify call still reaches the second listener with the same argument. Nothing here
 * removes the listeners, so they stay on the notifiers for the rest of the run.
 */
package de.vw.exam.client.rpc.api.notifications;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import de.vw.exam.shared.ws1.base.ConfigurationTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.types.Fault;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each notifier goes on to the next listener after one has failed.
 */
class NotifiersTest {

    @Test
    void configChangedReachesTheListenersAfterAFailingOne() {
        IConfigChangedListener failing = mock(IConfigChangedListener.class);
        // IllegalStateException is a RuntimeException.
        doThrow(new IllegalStateException("failing")).when(failing).configChanged(any());
        IConfigChangedListener listener = mock(IConfigChangedListener.class);
        ConfigChangedNotifier.addConfigChangedListener(failing);
        ConfigChangedNotifier.addConfigChangedListener(listener);

        ConfigurationTO config = new ConfigurationTO();
        ConfigChangedNotifier.notifyConfigChanged(config);
        verify(listener).configChanged(config);
    }

    @Test
    void objectChangesReachTheListenersAfterAFailingOne() {
        IObjectChangedListener failing = mock(IObjectChangedListener.class);
        // LinkageError is an Error, not a RuntimeException, so the object notifier has to get past
        // Errors as well.
        doThrow(new LinkageError("failing")).when(failing).objectModified(any());
        IObjectChangedListener listener = mock(IObjectChangedListener.class);
        ObjectChangedNotifier.addObjectChangedListener(failing);
        ObjectChangedNotifier.addObjectChangedListener(listener);

        ObjectTO object = new ObjectTO();
        // All three object paths are driven, and each must reach the second listener.
        ObjectChangedNotifier.notifyObjectCreated(object);
        ObjectChangedNotifier.notifyObjectModified(object);
        ObjectChangedNotifier.notifyObjectDeleted(object);
        verify(listener).objectCreated(object);
        verify(listener).objectModified(object);
        verify(listener).objectDeleted(object);
    }

    @Test
    void serverFaultsReachTheListenersAfterAFailingOne() {
        IServerErrorListener failing = mock(IServerErrorListener.class);
        doThrow(new IllegalStateException("failing")).when(failing).serverThrows(any());
        IServerErrorListener listener = mock(IServerErrorListener.class);
        // This notifier registers through register(), not an add method.
        ServerErrorNotifier.register(failing);
        ServerErrorNotifier.register(listener);

        Fault fault = new Fault();
        ServerErrorNotifier.notifyServerThrows(fault);
        verify(listener).serverThrows(fault);
    }

    @Test
    void elementChangesReachTheListenersAsGivenAfterAFailingOne() {
        // The adapter overrides only elementCreated, so this listener fails on created events
        // alone.
        ElementChangedNotifier.addElementChangedListener(new ElementChangedAdapter() {
            @Override
            public void elementCreated(ElementChangedEvent event) {
                throw new IllegalStateException("failing");
            }
        });
        List<String> heard = new ArrayList<>();
        ModelElementTO element = new ModelElementTO();
        ModelElementTO parent = new ModelElementTO();
        // Implements every method, asserting that each event carries the very instances that were
        // passed in.
        ElementChangedNotifier.addElementChangedListener(new IElementChangedListener() {
            @Override
            public void elementCreated(ElementChangedEvent event) {
                // The container is the parent given to notifyElementCreated.
                assertSame(parent, event.getContainer());
                heard.add("created");
            }

            @Override
            public void elementDeleted(ElementChangedEvent event) {
                assertSame(parent, event.getContainer());
                heard.add("deleted");
            }

            @Override
            public void elementModified(ElementChangedEvent event) {
                // No call below modifies an element, so "modified" must not appear.
                heard.add("modified");
            }

            @Override
            public void elementContentsModified(ElementChangedEvent event) {
                assertSame(element, event.getAffectedElement());
                heard.add("contents");
            }

            @Override
            public void elementDetailsModified(ElementChangedEvent event) {
                assertSame(element, event.getAffectedElement());
                heard.add("details");
            }

            @Override
            public void elementOverlayChanged(ElementsChangedEvent event) {
                // The overlay event is the plural ElementsChangedEvent and carries the whole list.
                assertEquals(List.of(element), event.getAffectedElements());
                heard.add("overlay");
            }
        });

        ElementChangedNotifier.notifyElementCreated(element, parent);
        ElementChangedNotifier.notifyElementDeleted(element, parent);
        ElementChangedNotifier.notifyElementContentsModified(element);
        ElementChangedNotifier.notifyElementDetailsModified(element);
        ElementChangedNotifier.notifyElementOverlayChanged(List.of(element));
        // The list shows that each call produced exactly one event, in call order, although the
        // adapter ahead of this listener threw on the created event.
        assertEquals(List.of("created", "deleted", "contents", "details", "overlay"), heard);
    }
}
