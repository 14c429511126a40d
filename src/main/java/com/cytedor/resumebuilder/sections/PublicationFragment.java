/*
 * Shows the resume's publications in a RecyclerView and adds new ones through a dialog. When
 * ResumeState.editMode is 2 and the database holds publications, ResumeState.publications is
 * replaced with them before the adapter is attached. The add button opens a dialog with five text
 * fields. Confirming the dialog builds a Publication from those fields, appends it to
 * ResumeState.publications and notifies the adapter. New entries are kept only in ResumeState;
 * nothing here writes them to the database.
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
import com.cytedor.resumebuilder.f.PublicationAdapter;
import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.c.ResumeDatabase;
import com.cytedor.resumebuilder.g.Publication;

import java.io.IOException;

public class PublicationFragment extends Fragment {

    EditText addItemButton;
    ResumeDatabase database;
    RecyclerView publicationsList;
    /**
     * Built from the activity alone, with no list passed in, and notified after each change to
     * ResumeState.publications.
     */
    PublicationAdapter adapter;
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
        View view = inflater.inflate(R.layout.publication_edit_custom_one, container, false);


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
        publicationsList = view.findViewById(R.id.hobbiesLV);
        publicationsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        //set adapter
        adapter = new PublicationAdapter(getActivity());
        //load items if on edit mode (editMode ==2)
        if ( ResumeState.editMode == 2) {
            if (database.getPublications().size()>0) {
                if (ResumeState.publications.size()>0) {
                    ResumeState.publications.clear();
                }
                ResumeState.publications = database.getPublications();
                // This runs before the adapter is attached to the RecyclerView below.
                adapter.notifyDataSetChanged();

            }
        }

        publicationsList.setAdapter(adapter);

        addItemButton = view.findViewById(R.id.addItemBtn);
        addItemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddPublicationDialog();


            }
        });

        database.close();
        return  view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    public void showAddPublicationDialog() {
        // The window is sized to 90% of the screen width and 50% of its height, truncated to whole
        // pixels. For example, a 1080 by 1920 screen gives a 972 by 960 dialog. Being cancelable,
        // the dialog can be closed with back, and then nothing is added.
        final Dialog dialog= new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_publications_custom);
        int width = (int)(getResources().getDisplayMetrics().widthPixels*0.90);
        int height = (int)(getResources().getDisplayMetrics().heightPixels*0.50);
        dialog.getWindow().setLayout(width,height);


        //link views
        final EditText publisherInput = dialog.findViewById(R.id.etPublisher);
        final EditText titleInput = dialog.findViewById(R.id.etTitle);
        final EditText yearInput = dialog.findViewById(R.id.etYear);
        final EditText journalInput = dialog.findViewById(R.id.etJournal);
        final EditText descriptionInput = dialog.findViewById(R.id.etDescription);

        final Button addBtn = dialog.findViewById(R.id.addBtn);
        // No field is checked, so confirming an empty dialog still adds a publication made of
        // empty strings.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //construct a new publication object
                Publication newPublication = new Publication(
                        publisherInput.getText().toString(),
                        titleInput.getText().toString(),
                        yearInput.getText().toString(),
                        journalInput.getText().toString(),
                        descriptionInput.getText().toString()

                );

                //add a new publication
                ResumeState.publications.add(newPublication);
                //refresh the publications list
                adapter.notifyDataSetChanged();
                // Dismissed only after the entry is added and the list notified.
                dialog.dismiss();

            }
        });


        dialog.show();
    }
}
