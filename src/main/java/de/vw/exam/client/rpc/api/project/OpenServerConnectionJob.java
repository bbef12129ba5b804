/*
 * Runs as an Eclipse background job that connects an open project to its server. It creates the
 * server, logs in with the project's model name and, when remembered, the stored configuration
 * UUID, then registers the server in ExamServerRepo. It then syncs the project configuration
 * between project and file, stores an OK connection status and notifies listeners that the project
 * opened. Connection or login failures close the project, store an ERROR status with a shortened
 * message and notify listeners that it closed. Every return value is OK_STATUS, so the job itself
 * never reports a failure.
 */
package de.vw.exam.client.rpc.api.project;

import de.vw.exam.client.rpc.api.ExamServer;
import de.vw.exam.client.rpc.api.ExamServerFactory;
import de.vw.exam.client.rpc.api.ExamServerRepo;
import de.vw.exam.client.rpc.api.exception.AuthorizationException;
import de.vw.exam.client.rpc.api.exception.ExamException;
import de.vw.exam.client.rpc.api.exception.IllegalOperationException;
import de.vw.exam.client.rpc.api.internal.RpcApiPlugin;
import de.vw.exam.client.utilities.rpc.security.AuthenticationException;
import de.vw.exam.client.utilities.util.log.Log;
import de.vw.exam.client.utilities.util.project.ProjectConfigurationHelper;
import de.vw.exam.client.utilities.util.project.ProjectHelper;
import de.vw.exam.client.utilities.util.project.ProjectLifecycleNotifier;

import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressConstants;

public class OpenServerConnectionJob extends Job
{
    protected final IProject project;

    public OpenServerConnectionJob(IProject project)
    {
        super("Initializing server connection for project " + project.getName());
        this.project = project;
        // Tells the progress service not to prompt on errors at once; failures here surface
        // through the stored connection status and the dialog below.
        setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY, Boolean.TRUE);
    }

    @Override
    protected IStatus run(IProgressMonitor monitor)
    {
        if (!ProjectHelper.isOpen(project))
        {
            return Status.OK_STATUS;
        }

        // Six units in all: 1 at start, 2 for creating the server, 1 for login, 1 for the
        // repository and 1 for the configuration sync.
        monitor.beginTask("Initializing server connection for project " + project.getName(), 6);

        monitor.worked(1);
        ExamServer server = null;
        try
        {
            try
            {
                monitor.subTask("Creating server instance");
                // -> server-call (may throw exceptions)
                server = ExamServerFactory.createServer(project);
                monitor.worked(2);

                monitor.subTask("Logging in");
                // Checked again because the project can be closed while the server is being
                // created.
                if (!ProjectHelper.isOpen(project))
                {
                    return Status.OK_STATUS;
                }

                // Try to login with the UUID of the project.
                String modelName = ProjectHelperExam.getProjectProperty(project, "MODELNAME");
                String rememberConfigStr = ProjectHelperExam.getProjectProperty(project, "REMEMBERCONFIG");
                // A missing or empty REMEMBERCONFIG counts as true; otherwise only "true" in any
                // case gives true, so "false" or "no" both skip the stored UUID.
                boolean rememberConfig = ProjectHelperExam.convertStringToBool(rememberConfigStr, true);
                // Stays null when the configuration is not remembered, so login runs without a
                // configuration.
                String configUuid = null;
                if (rememberConfig)
                {
                    configUuid = ProjectHelperExam.getProjectProperty(project, "CONFIG_UUID");
                }

                try
                {
                    // -> server-call
                    server.login(modelName, configUuid);
                }
                catch (AuthorizationException e)
                {
                    // If a model configuration with the stored UUID does not exist on the server any more - try to login again.
                    server.login(modelName, null);
                    // Clears the stale UUID only after the retry login succeeds; a retry that
                    // throws leaves this block and reaches the handlers below.
                    resetConfig();
                }
                catch (IllegalOperationException e)
                {
                    // If an exception occurs during server initialization login again without UUID.
                    Log.logger(OpenServerConnectionJob.class).error(e.getMessage(), e);
                    server.login(modelName, null);
                    resetConfig();
                }

                monitor.worked(1);

                monitor.subTask("Initializing Server Repository");
                // The server becomes the shared instance only after a successful login.
                ExamServerRepo.INSTANCE.setServer(server);

                monitor.worked(1);
            }
            catch (RemoteException | ExamException e)
            {
                // cleanup occurred exception message; without one the exception's class name stands
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                // Keeps the text before the nested-exception suffix, e.g. "Connection refused;
                // nested exception is: \n\t..." becomes "Connection refused"; a suffix at index 0
                // is left alone, so the message never becomes empty.
                int indexNested = message.indexOf("; nested exception is: \n\t");
                if (indexNested > 0)
                {
                    message = message.substring(0, indexNested);
                }
                String status = message;
                if (e.getCause() instanceof UnmarshalException)
                {
                    // An unreadable reply from the server is reported as a version mismatch, while
                    // the log keeps the original message.
                    status = "Wrong server version for project '" + project.getName() + "'.";
                }
                // Only the status text loses the trailing tracking-id part; the logged message
                // keeps it.
                int indexTrackingId = status.indexOf(" (tracking-id");
                if (indexTrackingId > 0)
                {
                    status = status.substring(0, indexTrackingId);
                }
                Log.logger(this).error(message, e);

                // Only a RemoteException destroys the server stub; an ExamException leaves it as
                // is.
                if (e instanceof RemoteException)
                {
                    // try to cleanup stub
                    ExamServerFactory.destroyServer(server);
                }
                // -> project := closed
                // -> stores the connection status & notifies ProjectLifecycleListeners
                setStatusAndCloseProject(status);
                return Status.OK_STATUS;
            }
            catch (AuthenticationException e)
            {
                // The dialog must open on the UI thread; syncExec makes this job wait until the
                // user dismisses it, and the project is closed only afterwards.
                final Display display = PlatformUI.getWorkbench().getDisplay();
                final String message = "Error creating server connection for project '" + project.getName() + "'.\n\n" + e.getMessage();
                display.syncExec(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        MessageDialog.openError(display.getActiveShell(), "Error connecting to the server", message);
                    }
                });
                Log.logger(this).error(message, e);
                // -> project := closed
                setStatusAndCloseProject(e.getMessage());
                return Status.OK_STATUS;
            }
        }
        catch (CoreException e)
        {
            // A CoreException, for example from closing the project, is only logged: no connection
            // status is stored and no listener is notified.
            IStatus status = new Status(IStatus.ERROR, RpcApiPlugin.getDefault().getSymbolicName(), "Error creating server connection for project '" + project.getName() + "'. ", e);
            Log.logger(this).log(status);
            return Status.OK_STATUS;
        }

        monitor.subTask("Creating configuration");
        // A third open check, so the configuration is not synced for a project closed during
        // login.
        if (!ProjectHelper.isOpen(project))
        {
            return Status.OK_STATUS;
        }
        // With no configuration file, the project's configuration is written to a new file;
        // otherwise the file wins and is read into the project.
        if (!ProjectConfigurationHelper.isProjectConfigurationFileExisting(project))
        {
            ProjectConfigurationHelper.syncProjectConfigurationFromProjectToFile(project);
        }
        else
        {
            ProjectConfigurationHelper.syncProjectConfigurationFromFileToProject(project);
        }

        monitor.worked(1);

        monitor.done();
        // -> project := opened
        // -> stores the connection status
        ProjectHelperExam.setConnectionStatus(project, Status.OK_STATUS);
        // -> notifies ProjectLifecycleListeners
        ProjectLifecycleNotifier.notifyProjectOpened(project);
        return Status.OK_STATUS;
    }

    /**
     * Closes the project first; if closing throws, no error status is stored and no listener is
     * notified.
     */
    private void setStatusAndCloseProject(String message) throws CoreException
    {
        // close project because of internal server error
        project.close(null);
        IStatus status = new Status(IStatus.ERROR, RpcApiPlugin.getDefault().getSymbolicName(), message);
        ProjectHelperExam.setConnectionStatus(project, status);
        ProjectLifecycleNotifier.notifyProjectClosed(project);
    }

    private void resetConfig()
    {
        // Runs on the UI thread and waits for it; a CoreException here is logged and not rethrown,
        // so the login that succeeded still counts.
        Display.getDefault().syncExec(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Setting CONFIG_UUID to null and writing the configuration to the file keeps
                    // the rejected UUID out of the next login.
                    ProjectHelperExam.setProjectProperty(project, "CONFIG_UUID", null);
                    ProjectConfigurationHelper.syncProjectConfigurationFromProjectToFile(project);
                }
                catch (CoreException e)
                {
                    String msg = "Error setting properties for project '" + project.getName() + "'. ";
                    Log.logger(this).error(msg, e);
                }
            }
        });
    }
}
