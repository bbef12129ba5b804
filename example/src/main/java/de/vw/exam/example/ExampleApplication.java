// Example: does what the client's plug-ins do with the plug-in de.vw.exam.client.rpc.api, inside
// a running workbench, and prints what comes back.
package de.vw.exam.example;

import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.notifications.ConfigChangedNotifier;
import de.vw.exam.client.rpc.api.notifications.ElementChangedAdapter;
import de.vw.exam.client.rpc.api.notifications.ElementChangedEvent;
import de.vw.exam.client.rpc.api.notifications.ElementChangedNotifier;
import de.vw.exam.client.rpc.api.notifications.ElementsChangedEvent;
import de.vw.exam.client.rpc.api.notifications.IObjectChangedListener;
import de.vw.exam.client.rpc.api.notifications.ObjectChangedNotifier;
import de.vw.exam.client.rpc.api.notifications.ServerErrorNotifier;
import de.vw.exam.client.rpc.api.project.EXAMProjectNature;
import de.vw.exam.client.rpc.api.project.ModelConfiguration;
import de.vw.exam.client.rpc.api.project.OpenServerConnectionJob;
import de.vw.exam.client.rpc.api.project.ProjectHelperExam;
import de.vw.exam.client.utilities.util.project.IProjectLifecycleListener;
import de.vw.exam.client.utilities.util.project.ProjectLifecycleNotifier;
import de.vw.exam.shared.ws1.base.ConfigurationTO;
import de.vw.exam.shared.ws1.base.ModelElementTO;
import de.vw.exam.shared.ws1.base.ObjectTO;
import de.vw.exam.shared.ws1.base.ParameterTO;
import de.vw.exam.shared.ws1.browser.BrowserElementTO;
import de.vw.exam.shared.ws1.types.Fault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;

/**
 * Runs as an Equinox application: start() reads option pairs into options, starts a workbench, and
 * from postStartup runs runClient() on its own thread, which registers listeners, prepares and
 * connects a workspace project, fires one notification of each kind and prints what the listeners
 * receive; the workbench is closed when that thread ends, and start() then saves the workspace and
 * returns.
 */
public class ExampleApplication implements IApplication {

    /**
     * The example's only perspective, empty.
     */
    public static class EmptyPerspective implements IPerspectiveFactory {
        @Override
        public void createInitialLayout(IPageLayout layout) {
            // With the editor area hidden and no views added, the workbench window shows nothing;
            // the example only prints to standard output.
            layout.setEditorAreaVisible(false);
        }
    }

    /**
     * The defaults are copied into a HashMap because Map.of is immutable and start() overwrites
     * entries; the key set is also the list of accepted options. An empty string means not given:
     * an empty --config becomes a null CONFIG_UUID, and an empty --elements still yields one
     * element with id "".
     */
    private final Map<String, String> options = new HashMap<>(Map.of("--project", "ExampleProject", "--model",
            "Powertrain", "--config", "", "--remember", "true", "--user", "", "--elements", ""));

    @Override
    public Object start(IApplicationContext context) throws Exception {
        String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
        // Arguments are read as option/value pairs, so a trailing option without a value is
        // ignored: for ["--model", "Body", "--user"] only --model is set. A repeated option keeps
        // its last value.
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (!options.containsKey(args[i])) {
                // Thrown before any display or workbench exists, so a misspelt option ends the run
                // at once.
                throw new IllegalArgumentException("Unknown option " + args[i] + ", known: " + options.keySet());
            }
            options.put(args[i], args[i + 1]);
        }
        // The server factory in this document reads this property in a field initializer, so it
        // must be set before the factory is constructed; an empty user gives no login data and
        // createServer throws AuthenticationException.
        System.setProperty("exam.standin.user", options.get("--user"));
        Display display = PlatformUI.createDisplay();
        // Blocks on this thread until the workbench is closed, which the finally block below
        // arranges.
        PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
            @Override
            public String getInitialWindowPerspectiveId() {
                return "de.vw.exam.example.perspective";
            }

            @Override
            public void postStartup() {
                // Off the UI thread: the connection job's syncExec needs that thread free.
                new Thread(() -> {
                    try {
                        runClient();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs whether runClient succeeds or throws, so every run ends; asyncExec
                        // hands the close to the UI thread, where workbench calls belong, instead
                        // of calling it from this background thread.
                        display.asyncExec(() -> PlatformUI.getWorkbench().close());
                    }
                }, "example client").start();
            }
        });
        display.dispose();
        // Saving after the workbench has shut down keeps the created project, its nature and its
        // properties in the workspace for the next run.
        ResourcesPlugin.getWorkspace().save(true, null);
        return EXIT_OK;
    }

    @Override
    public void stop() {
    }

    private static void print(String message) {
        System.out.println("example: " + message);
    }

    /**
     * ShortnameTO extends BrowserElementTO, so it takes the first branch, e.g. "ShortnameTO 17
     * SHORT_NAME 'name'", with the name printed through NameTO's toString; a null element fails
     * instanceof and reaches the second branch, which prints "null".
     */
    private static String describe(ModelElementTO element) {
        if (element instanceof BrowserElementTO) {
            BrowserElementTO view = (BrowserElementTO) element;
            return view.getClass().getSimpleName() + " " + view.getId() + " " + view.getType() + " '" + view.getName() + "'";
        }
        return element == null ? "null" : element.getClass().getSimpleName() + " " + element.getId();
    }

    private void runClient() throws Exception {
        // Listeners are registered first so that project lifecycle events and notifications from
        // the connection job below are printed too.
        listen();
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(options.get("--project"));
        if (!project.exists()) {
            // A project created this way is closed, so open() is needed on both paths.
            project.create(null);
        }
        project.open(null);
        IProjectDescription description = project.getDescription();
        // The nature is added only once; getDescription returns a copy, so the change takes effect
        // only through setDescription.
        if (!description.hasNature(EXAMProjectNature.EXAM_PROJECT_NATURE_ID)) {
            List<String> natures = new ArrayList<>(Arrays.asList(description.getNatureIds()));
            natures.add(EXAMProjectNature.EXAM_PROJECT_NATURE_ID);
            description.setNatureIds(natures.toArray(new String[0]));
            project.setDescription(description, null);
        }
        print("nature " + project.getNature(EXAMProjectNature.EXAM_PROJECT_NATURE_ID).getClass().getName()
                + " of project " + project.getName());
        ProjectHelperExam.setProjectProperty(project, "MODELNAME", options.get("--model"));
        // An empty --config is stored as null, and the same value is later passed to
        // ModelConfiguration.setUUID.
        String config = options.get("--config").isEmpty() ? null : options.get("--config");
        ProjectHelperExam.setProjectProperty(project, "CONFIG_UUID", config);
        ProjectHelperExam.setProjectProperty(project, "REMEMBERCONFIG", options.get("--remember"));

        // The model, configuration and remember properties are all set before the job is
        // scheduled.
        OpenServerConnectionJob job = new OpenServerConnectionJob(project);
        job.schedule();
        // join waits for the job to finish, so the status printed next is the job's result, not an
        // intermediate state.
        job.join();
        print("connection status: " + ProjectHelperExam.getConnectionStatus(project));
        print("server in ExamServerRepo: " + ExamServerRepo.INSTANCE.has());
        print("project open: " + project.isOpen());
        print("CONFIG_UUID: " + ProjectHelperExam.getProjectProperty(project, "CONFIG_UUID"));
        print("open projects with the nature: " + Arrays.toString(ProjectHelperExam.getOpenEXAMProjects()));
        // Without a server in ExamServerRepo no notification is fired; the finally block in
        // postStartup still closes the workbench.
        if (!ExamServerRepo.INSTANCE.has()) {
            return;
        }

        List<ModelElementTO> elements = new ArrayList<>();
        // Splitting never gives an empty array: "a,b" gives elements a and b, and "" gives one
        // element with id "", so elements.get(0) below always exists.
        for (String id : options.get("--elements").split(",")) {
            ModelElementTO element = new ModelElementTO();
            element.setId(id);
            elements.add(element);
        }
        // Each notifier is called once with a fresh or minimal object, so each listener from
        // listen() prints at most the events that reach it.
        ElementChangedNotifier.notifyElementModified(elements.get(0));
        ElementChangedNotifier.notifyElementsModified(elements);
        ParameterTO parameter = new ParameterTO();
        parameter.setId(elements.get(0).getId());
        // The parameter carries only the id of the first element, so describe() prints it as
        // "ParameterTO" and that id.
        ElementChangedNotifier.notifyParentContentModified(parameter);
        ConfigChangedNotifier.notifyConfigChanged(new ConfigurationTO());
        ObjectChangedNotifier.notifyObjectModified(new ObjectTO());
        ServerErrorNotifier.notifyServerThrows(new Fault());
        ModelConfiguration.setUUID(config);
        print("ModelConfiguration UUID: " + ModelConfiguration.getUUID());
    }

    /**
     * Registers one listener on each of five notifiers; every callback only prints, prefixed with
     * the name of the event.
     */
    private static void listen() {
        ConfigChangedNotifier.addConfigChangedListener(config -> print("configChanged " + config));
        // Only these three callbacks of the adapter print; element events of other kinds produce
        // no output.
        ElementChangedNotifier.addElementChangedListener(new ElementChangedAdapter() {
            @Override
            public void elementModified(ElementChangedEvent event) {
                print("elementModified " + describe(event.getAffectedElement()));
            }

            @Override
            public void elementContentsModified(ElementChangedEvent event) {
                print("elementContentsModified " + describe(event.getAffectedElement()));
            }

            @Override
            public void elementOverlayChanged(ElementsChangedEvent event) {
                // Only the number of affected elements is printed, not the elements themselves.
                print("elementOverlayChanged " + event.getAffectedElements().size());
            }
        });
        ObjectChangedNotifier.addObjectChangedListener(new IObjectChangedListener() {
            @Override
            public void objectCreated(ObjectTO newObject) {
                print("objectCreated " + newObject);
            }

            @Override
            public void objectDeleted(ObjectTO removedObject) {
                print("objectDeleted " + removedObject);
            }

            @Override
            public void objectModified(ObjectTO changedObject) {
                print("objectModified " + changedObject);
            }
        });
        ServerErrorNotifier.register(fault -> print("serverThrows " + fault));
        ProjectLifecycleNotifier.addProjectLifecycleListener(new IProjectLifecycleListener() {
            @Override
            public void projectOpened(IProject project) {
                print("projectOpened " + project.getName());
            }

            @Override
            public void projectClosed(IProject project) {
                // On close the project's connection status message is printed, which shows why a
                // connection ended.
                print("projectClosed " + project.getName() + ": "
                        + ProjectHelperExam.getConnectionStatus(project).getMessage());
            }
        });
    }
}
