// Stand-in for the maker's server session: login, logout, isConnected and the modeler's
// getBrowserElement and getParent, computed from the stand-in factory's data. Every other member
// throws UnsupportedOperationException.
package de.vw.exam.server.standin;

import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.Modeler;
import de.vw.exam.client.rpc.api.exception.AuthorizationException;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ShortnameTO;
import de.vw.exam.shared.ws1.basetypes.ElementKind;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.types.NameTO;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

final class StandInServer {

    private static final AtomicInteger trackingIds = new AtomicInteger();

    private final StandInServerFactory data;

    private volatile boolean connected;

    private StandInServer(StandInServerFactory data) {
        this.data = data;
    }

    static ExamServer create(StandInServerFactory data) {
        StandInServer server = new StandInServer(data);
        Modeler modeler = proxy(Modeler.class, server::modelerCall);
        return proxy(ExamServer.class, (proxy, method, args) -> server.serverCall(method, args, modeler));
    }

    private Object serverCall(Method method, Object[] args, Modeler modeler) throws ExamException {
        switch (method.getName() + "/" + method.getParameterCount()) {
            case "login/2":
                login((String) args[0], (String) args[1]);
                return null;
            case "logout/0":
                connected = false;
                return null;
            case "isConnected/0":
                return connected;
            case "modeler/0":
                return modeler;
            default:
                throw new UnsupportedOperationException(method.toString());
        }
    }

    private void login(String model, String configUuid) throws ExamException {
        Set<String> configurations = data.models.get(model);
        if (configurations == null) {
            throw new ExamException("Unknown model '" + model + "'" + trackingId());
        }
        if (configUuid != null && !configurations.contains(configUuid)) {
            throw new AuthorizationException("Model '" + model + "' has no configuration " + configUuid + trackingId());
        }
        connected = true;
    }

    private static String trackingId() {
        return " (tracking-id " + trackingIds.incrementAndGet() + ")";
    }

    @SuppressWarnings("unchecked")
    private Object modelerCall(Object proxy, Method method, Object[] args) {
        switch (method.getName() + "/" + method.getParameterCount()) {
            case "getBrowserElement/1":
                List<BrowserElementTO> found = new ArrayList<>();
                for (ModelElementTO element : (Collection<ModelElementTO>) args[0]) {
                    BrowserElementTO view = browserView(element.getId());
                    if (view != null) {
                        found.add(view);
                    }
                }
                return found;
            case "getParent/1":
                String[] element = data.elements.get(((ModelElementTO) args[0]).getId());
                return element == null ? null : browserView(element[2]);
            default:
                throw new UnsupportedOperationException(method.toString());
        }
    }

    /**
     * The current browser view of the element with the given id, or null for an unknown id.
     */
    private BrowserElementTO browserView(String id) {
        String[] element = data.elements.get(id);
        if (element == null) {
            return null;
        }
        ElementKind kind = ElementKind.valueOf(element[1]);
        BrowserElementTO view = kind == ElementKind.SHORT_NAME ? new ShortnameTO() : new BrowserElementTO();
        view.setId(id);
        view.setUuid(element[0]);
        view.setType(kind);
        view.setName(new NameTO(element[3]));
        return view;
    }

    private static <T> T proxy(Class<T> type, InvocationHandler calls) {
        return type.cast(Proxy.newProxyInstance(StandInServer.class.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "toString":
                            return "stand-in " + type.getSimpleName();
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            return calls.invoke(proxy, method, args);
                    }
                }));
    }
}
