/*
 * Lists the resume's education entries and edits them through EditActivity, which is started for a
 * result. addItem uses request code 1, and editItem uses request code 2 along with the entry's
 * position. onActivityResult then either appends a new Education or updates the entry at that
 * position, and calls refreshList in both cases. The adapter is built over educationList, and
 * removeItem deletes from that list by position.
 */
package com.cytedor.resumebuilder.sections;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.view.View;

import com.cytedor.resumebuilder.EditActivity;
import com.cytedor.resumebuilder.f.EducationAdapter;
import com.cytedor.resumebuilder.f.ResumeEventAdapter;
import com.cytedor.resumebuilder.base.BaseFragment;
import com.cytedor.resumebuilder.base.BaseListFragment;
import com.cytedor.resumebuilder.g.Education;
import com.cytedor.resumebuilder.g.ResumeData;

public class EducationFragment extends BaseListFragment<Education> {

    /**
     * The resume data must be set here, before the fragment is used, because the methods below all
     * read educationList from it.
     */
    public static BaseFragment newInstance(ResumeData data) {
        BaseFragment fragment = new EducationFragment();
        fragment.setResumeData(data);
        return fragment;
    }

    @Override
    protected ResumeEventAdapter<Education> createAdapter(View emptyView) {
        // The empty view is attached to the adapter before it is returned.
        ResumeEventAdapter<Education> adapter = new EducationAdapter(getResumeData().educationList, this);
        adapter.attachEmptyView(emptyView);
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getResumeData().educationList.add(new Education(EditActivity.getResult(data)));
            refreshList();
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The edited entry's position is read from the "id" extra, with -1 as the default when
            // that extra is missing.
            int index = data.getIntExtra("id", -1);
            getResumeData().educationList.get(index).update(EditActivity.getResult(data));
            refreshList();
        }
        // The base class still receives every result, after this fragment has updated the list.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void editItem(int position) {
        Intent intent = EditActivity.createIntent(getContext());
        EditActivity.putEditExtras(intent, position, getResumeData().educationList.get(position));
        startActivityForResult(intent, 2);
    }

    @Override
    protected void addItem() {
        startActivityForResult(EditActivity.createIntent(getContext()), 1);
    }

    @Override
    protected void removeItem(int position) {
        getResumeData().educationList.remove(position);
    }

}
