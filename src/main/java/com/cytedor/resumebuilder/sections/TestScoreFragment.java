/*
 * Shows the resume's test scores in a RecyclerView and adds new ones through a dialog. When
 * ResumeState.editMode is 2 and the database holds test scores, ResumeState.testScores is replaced
 * with them before the adapter is attached. The add button opens a dialog with four text fields.
 * Confirming the dialog builds a TestScore from those fields, appends it to ResumeState.testScores
 * and notifies the adapter. New entries are kept only in ResumeState; nothing here writes them to
 * the database.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytedor.resumebuilder.R;
import com.cytedor.resumebuilder.f.TestScoreAdapter;
import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.c.ResumeDatabase;
import com.cytedor.resumebuilder.g.TestScore;

import java.io.IOException;

public class TestScoreFragment extends Fragment {

    EditText addItemButton;
    ResumeDatabase database;
    RecyclerView testScoresList;
    /**
     * Built from the activity alone, with no list passed in, and notified after each change to
     * ResumeState.testScores.
     */
    TestScoreAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.testscores_edit_custom_one, container, false);


        // The database is opened, ensured and read only within this method, and closed before the
        // view is returned. An IOException from ensureDatabase is only printed.
        database = new ResumeDatabase(getActivity());
        database.openWritable();
        try {
            database.ensureDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //initialize views
        testScoresList = view.findViewById(R.id.hobbiesLV);
        testScoresList.setLayoutManager(new LinearLayoutManager(getActivity()));

        //set adapter
        adapter = new TestScoreAdapter(getActivity());
        //load items if on edit mode (editMode ==2)
        if ( ResumeState.editMode == 2) {
            if (database.getTestScores().size()>0) {
                if (ResumeState.testScores.size()>0) {
                    ResumeState.testScores.clear();
                }
                ResumeState.testScores = database.getTestScores();
                // This runs before the adapter is attached to the RecyclerView below.
                adapter.notifyDataSetChanged();

            }
        }

        testScoresList.setAdapter(adapter);

        addItemButton = view.findViewById(R.id.addItemBtn);
        addItemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddTestScoreDialog();


            }
        });

        database.close();
        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    public void showAddTestScoreDialog() {
        // The window is sized to 90% of the screen width and 50% of its height, truncated to whole
        // pixels. For example, a 1080 by 1920 screen gives a 972 by 960 dialog. Being cancelable,
        // the dialog can be closed with back, and then nothing is added.
        final Dialog dialog= new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_testscore_custom);
        int width = (int)(getResources().getDisplayMetrics().widthPixels*0.90);
        int height = (int)(getResources().getDisplayMetrics().heightPixels*0.50);
        dialog.getWindow().setLayout(width,height);


        //link views
        final EditText testNameInput = dialog.findViewById(R.id.etTestName);
        final EditText scoreInput = dialog.findViewById(R.id.etScore);
        final EditText dateInput = dialog.findViewById(R.id.etDate);
        final EditText testAuthorityInput = dialog.findViewById(R.id.etTestAuthority);

        final Button addBtn = dialog.findViewById(R.id.addBtn);
        // No field is checked, and the score and date stay plain text, so confirming an empty
        // dialog adds a test score made of empty strings.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //construct a new test score object
                TestScore newTestScore = new TestScore(
                        testNameInput.getText().toString(),
                        scoreInput.getText().toString(),
                        dateInput.getText().toString(),
                        testAuthorityInput.getText().toString()

                );

                //add a new test score
                ResumeState.testScores.add(newTestScore);
                //refresh the test scores list
                adapter.notifyDataSetChanged();
                // Dismissed only after the entry is added and the list notified.
                dialog.dismiss();

            }
        });


        dialog.show();
    }
}
