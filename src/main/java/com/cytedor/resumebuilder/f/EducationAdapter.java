package com.cytedor.resumebuilder.f;

import android.view.View;

import com.cytedor.resumebuilder.g.Education;

import java.util.List;

/**
 * ResumeEventAdapter for a list of education entries; hides the detail line of each row.
 */
public class EducationAdapter extends ResumeEventAdapter<Education> {

    public EducationAdapter(
            List<Education> education,
            OnItemActionListener listener) {
        super(education, listener);
    }

    @Override
    protected void configureViewHolder(ResumeEventViewHolder viewHolder) {
        // Runs once per new view holder. The bind step never sets visibility back, so the detail
        // line stays hidden on recycled rows too.
        viewHolder.detailText.setVisibility(View.GONE);
    }
}
