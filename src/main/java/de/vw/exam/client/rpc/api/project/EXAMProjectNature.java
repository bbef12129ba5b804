/*
 * Marks a project as an EXAM project; configure and deconfigure do nothing, so the nature only
 * holds the project Eclipse assigns through setProject.
 */
package de.vw.exam.client.rpc.api.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.jdt.annotation.Checks;

/**
 * Empty project nature marking a project as an EXAM project.
 */
public class EXAMProjectNature implements IProjectNature
{
    public static final String EXAM_PROJECT_NATURE_ID = "de.vw.exam.EXAMProjectNature";

    private IProject project = null;

    @Override
    public void configure()
    {}

    @Override
    public void deconfigure()
    {}

    @Override
    public IProject getProject()
    {
        // Fails instead of returning null when setProject has not run yet.
        return Checks.requireNonNull(project);
    }

    @Override
    public void setProject(IProject project)
    {
        this.project = project;
    }

}
