/*
 * Builds the interests editing screen: a RecyclerView list and a tap target that opens a one-field
 * add dialog. View creation opens a ResumeDatabase. When editMode is 2 and stored interests exist,
 * it replaces the static ResumeState.interests list with them, then closes the database before
 * returning the view. Confirming the dialog appends the typed interest to ResumeState.interests
 * and calls notifyDataSetChanged on the adapter.
 */
package com.cytedor.resumebuilder.sections;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytedor.resumebuilder.R;
import com.cytedor.resumebuilder.c.ResumeDatabase;
import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.f.InterestAdapter;

import java.io.IOException;

public class InterestsFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    RecyclerView listView;
    /**
     * Only its click listener is used; tapping it opens showAddDialog.
     */
    EditText addButton;
    InterestAdapter adapter;
    /**
     * Opened and closed within onCreateView; the dialog path never touches the database.
     */
    ResumeDatabase dataManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.interests_edit_custom_one, container, false);
        dataManager = new ResumeDatabase(getActivity());
        // The database is opened for writing before ensureDatabase; an IOException there is
        // printed, not rethrown, so the screen still loads.
        dataManager.openWritable();
        try {
            dataManager.ensureDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        listView = view.findViewById(R.id.interestsLV);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InterestAdapter(getActivity());
        // In edit mode, load the saved interests
        if (ResumeState.editMode == 2 && dataManager.getInterests().size() > 0) {
            // getInterests is queried twice, for the size test and for the new list; the previous
            // static contents are cleared before the field is reassigned.
            if (ResumeState.interests.size() > 0) {
                ResumeState.interests.clear();
            }
            ResumeState.interests = dataManager.getInterests();
            adapter.notifyDataSetChanged();
        }
        listView.setAdapter(adapter);
        addButton = view.findViewById(R.id.addItemBtn);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog();
            }
        });
        dataManager.close();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showAddDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_interest_custom);
        // Dialog size is 90% of screen width by 50% of height, cast to int: a 1440x2560 display
        // gives 1296x1280 pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
        dialog.getWindow().setLayout(width, height);

        final EditText interestInput = dialog.findViewById(R.id.etInterest);

        Button addBtn = dialog.findViewById(R.id.addBtn);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever is in the field is added, including an empty string; the dialog closes
                // right after the adapter is notified.
                ResumeState.interests.add(interestInput.getText().toString());
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
