/*
 * Shows the project list through BaseListFragment and delegates entry editing to EditActivity
 * through activity results. addItem launches EditActivity with request code 1, and editItem
 * launches it with code 2 plus the position. onActivityResult then adds a new Project or updates
 * the one at that position in the shared ResumeData, and refreshes the list.
 */
package com.cytedor.resumebuilder.sections;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cytedor.resumebuilder.EditActivity;
import com.cytedor.resumebuilder.f.ProjectAdapter;
import com.cytedor.resumebuilder.f.ResumeEventAdapter;
import com.cytedor.resumebuilder.g.Project;
import com.cytedor.resumebuilder.g.ResumeData;
import com.cytedor.resumebuilder.base.BaseFragment;
import com.cytedor.resumebuilder.base.BaseListFragment;

public class ProjectsFragment extends BaseListFragment<Project> {
    /**
     * Sets the ResumeData the fragment reads projects from; the list methods below depend on it
     * being set.
     */
    public static BaseFragment newInstance(ResumeData data) {
        BaseFragment fragment = new ProjectsFragment();
        fragment.setResumeData(data);
        return fragment;
    }

    @Override
    protected ResumeEventAdapter<Project> createAdapter(View view) {
        // Wraps the same projects list that adding, updating and removeItem modify, so those
        // changes act on the adapter's data directly.
        ResumeEventAdapter<Project> adapter = new ProjectAdapter(getResumeData().projects, this);
        adapter.attachEmptyView(view);
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 adds a new entry, 2 updates an edited one
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getResumeData().projects.add(new Project(EditActivity.getResult(data)));
            refreshList();
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The position sent by editItem through putEditExtras comes back as the "id" extra,
            // with -1 as the fallback when it is missing.
            int id = data.getIntExtra("id", -1);
            getResumeData().projects.get(id).update(EditActivity.getResult(data));
            refreshList();
        }
        // Cancelled or other results match neither branch and only reach the superclass handler.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void editItem(final int position) {
        Intent intent = EditActivity.createIntent(getContext());
        EditActivity.putEditExtras(intent, position, getResumeData().projects.get(position));
        startActivityForResult(intent, 2);
    }

    @Override
    protected void addItem() {
        startActivityForResult(EditActivity.createIntent(getContext()), 1);
    }

    @Override
    protected void removeItem(int position) {
        getResumeData().projects.remove(position);
    }
}
