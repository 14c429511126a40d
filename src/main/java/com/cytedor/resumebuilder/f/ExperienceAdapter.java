/*
 * Binds a list of Experience entries, passing the list and the item-action listener straight to
 * ResumeEventAdapter.
 */
package com.cytedor.resumebuilder.f;

import com.cytedor.resumebuilder.g.Experience;

import java.util.List;

/**
 * ResumeEventAdapter for a list of experiences.
 */
public class ExperienceAdapter extends ResumeEventAdapter<Experience> {

    public ExperienceAdapter(List<Experience> experiences, OnItemActionListener listener) {
        super(experiences, listener);
    }
}
