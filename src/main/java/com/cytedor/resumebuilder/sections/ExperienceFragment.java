/*
 * Shows the experience list through BaseListFragment and hands adding and editing to EditActivity
 * via activity results. addItem starts EditActivity with request code 1, and editItem starts it
 * with code 2 plus the entry's position. onActivityResult then appends a new Experience or updates
 * the one at that position in the shared ResumeData, and refreshes the list.
 */
package com.cytedor.resumebuilder.sections;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cytedor.resumebuilder.EditActivity;
import com.cytedor.resumebuilder.f.ExperienceAdapter;
import com.cytedor.resumebuilder.f.ResumeEventAdapter;
import com.cytedor.resumebuilder.g.Experience;
import com.cytedor.resumebuilder.g.ResumeData;
import com.cytedor.resumebuilder.base.BaseFragment;
import com.cytedor.resumebuilder.base.BaseListFragment;

public class ExperienceFragment extends BaseListFragment<Experience> {
    /**
     * Binds the ResumeData before the fragment is used, since every list operation below reads
     * getResumeData().experiences.
     */
    public static BaseFragment newInstance(ResumeData data) {
        BaseFragment fragment = new ExperienceFragment();
        fragment.setResumeData(data);
        return fragment;
    }

    @Override
    protected ResumeEventAdapter<Experience> createAdapter(View view) {
        // The adapter is built over the same experiences list that onActivityResult and removeItem
        // change in place.
        ResumeEventAdapter<Experience> adapter =
                new ExperienceAdapter(getResumeData().experiences, this);

        adapter.attachEmptyView(view);
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 adds a new entry, 2 updates an edited one
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getResumeData().experiences.add(new Experience(EditActivity.getResult(data)));
            refreshList();
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // editItem passes the list position to putEditExtras, and this branch reads it back
            // from the "id" extra, which falls back to -1 when absent.
            int id = data.getIntExtra("id", -1);
            getResumeData().experiences.get(id).update(EditActivity.getResult(data));
            refreshList();
        }
        // Results that are not RESULT_OK skip both branches and only reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void editItem(final int position) {
        Intent intent = EditActivity.createIntent(getContext());
        EditActivity.putEditExtras(intent, position, getResumeData().experiences.get(position));
        startActivityForResult(intent, 2);
    }

    @Override
    protected void addItem() {
        startActivityForResult(EditActivity.createIntent(getContext()), 1);
    }

    @Override
    protected void removeItem(int position) {
        getResumeData().experiences.remove(position);
    }
}
