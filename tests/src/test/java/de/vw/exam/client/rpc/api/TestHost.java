package de.vw.exam.client.rpc.api;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import de.vw.exam.client.rpc.api.internal.RpcApiPlugin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.RegistryFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/**
 * What the Eclipse host hands the plug-in, for tests in a plain JVM: the extension registry with the
 * contributions of the workspace, the plug-in and the stand-in server, the started activator, and
 * projects.
 */
public final class TestHost {

    public static final String USER = "alice";

    private TestHost() {
    }

    /**
     * Loads the registry and starts the plug-in; the stand-in server logs in as {@link #USER}.
     */
    public static RpcApiPlugin start() throws Exception {
        // The registry is created with this token as its key, and each addContribution must
        // present the same token to be accepted.
        Object token = new Object();
        IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
        // The resources plug-in's plugin.xml is read from the jar that holds ResourcesPlugin,
        // found through its code source.
        URL resources = ResourcesPlugin.class.getProtectionDomain().getCodeSource().getLocation();
        // The jar: URL with "!/" addresses the entry inside that jar.
        contribute(registry, ResourcesPlugin.PI_RESOURCES, new URL("jar:" + resources + "!/plugin.xml"), token);
        contribute(registry, RpcApiPlugin.PLUGIN_ID, new File("../plugin.xml").toURI().toURL(), token);
        contribute(registry, "de.vw.exam.server.standin", new File("../stubs/server/plugin.xml").toURI().toURL(), token);
        // From here on, Platform.getExtensionRegistry() answers with this registry.
        RegistryFactory.setDefaultRegistryProvider(() -> registry);
        System.setProperty("exam.standin.user", USER);

        BundleContext context = mock(BundleContext.class);
        Bundle bundle = mock(Bundle.class);
        // The activator sees a bundle whose symbolic name is the plug-in id.
        when(context.getBundle()).thenReturn(bundle);
        when(bundle.getSymbolicName()).thenReturn(RpcApiPlugin.PLUGIN_ID);
        RpcApiPlugin plugin = new RpcApiPlugin();
        // Each call starts a new activator instance.
        plugin.start(context);
        return plugin;
    }

    /**
     * The contributor is named after the plug-in, so the ids in its XML belong to it; the
     * contribution is not persisted.
     */
    private static void contribute(IExtensionRegistry registry, String name, URL pluginXml, Object token)
            throws Exception {
        // The stream is closed once the registry has parsed it.
        try (InputStream in = pluginXml.openStream()) {
            registry.addContribution(in, ContributorFactorySimple.createContributor(name), false, name, null, token);
        }
    }

    /**
     * An open project at the given folder whose persistent properties live in memory.
     */
    public static IProject project(String name, Path location) throws Exception {
        IProject project = mock(IProject.class);
        // The project starts open; the AtomicBoolean lets the answers below change it.
        AtomicBoolean open = new AtomicBoolean(true);
        Map<QualifiedName, String> properties = new HashMap<>();
        when(project.getName()).thenReturn(name);
        when(project.getLocation()).thenReturn(org.eclipse.core.runtime.Path.fromOSString(location.toString()));
        // Answered on each call, so isOpen turns false once close() has run with any monitor.
        when(project.isOpen()).thenAnswer(call -> open.get());
        doAnswer(call -> {
            open.set(false);
            return null;
        }).when(project).close(any());
        // Hands out a copy, so callers cannot change the stored properties.
        when(project.getPersistentProperties()).thenAnswer(call -> new HashMap<>(properties));
        // A key that was never set gives null.
        when(project.getPersistentProperty(any())).thenAnswer(call -> properties.get(call.getArgument(0)));
        // Map.compute removes the key when the new value is null, so setting a property to null
        // clears it. The job test relies on this for the stale configuration UUID.
        doAnswer(call -> properties.compute(call.getArgument(0), (key, old) -> call.getArgument(1)))
                .when(project).setPersistentProperty(any(), any());
        return project;
    }
}
