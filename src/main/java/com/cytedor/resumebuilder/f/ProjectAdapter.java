/*
 * Binds Project entries to item_resume_event rows using ResumeEventAdapter's default binding and
 * no extra view setup.
 */
package com.cytedor.resumebuilder.f;

import com.cytedor.resumebuilder.g.Project;

import java.util.List;

/**
 * ResumeEventAdapter for a list of projects.
 */
public class ProjectAdapter extends ResumeEventAdapter<Project> {

    public ProjectAdapter(List<Project> projects, OnItemActionListener listener) {
        super(projects, listener);
    }
}
