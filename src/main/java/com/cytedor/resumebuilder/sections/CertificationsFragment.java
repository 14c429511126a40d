/*
 * Builds the certifications editing screen: a RecyclerView list plus a tap target that opens a
 * dialog for adding an entry. While creating the view it opens a ResumeDatabase. When
 * ResumeState.editMode is 2 and the database holds certifications, it swaps the stored ones into
 * the static ResumeState.certifications list, then closes the database before returning the view.
 * Each dialog submission appends a Certification built from three text fields to that same static
 * list and notifies the adapter.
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
import com.cytedor.resumebuilder.f.CertificationAdapter;
import com.cytedor.resumebuilder.g.Certification;

import java.io.IOException;

public class CertificationsFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    RecyclerView listView;
    /**
     * Typed as EditText but used only as a click target that opens the add dialog.
     */
    EditText addButton;
    CertificationAdapter adapter;
    /**
     * Lives only inside onCreateView: opened at the start and closed before the view is returned.
     */
    ResumeDatabase dataManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.certification_edit_custom_one, container, false);
        // A fresh database helper is made on every view creation; an IOException from
        // ensureDatabase is only printed and view setup carries on.
        dataManager = new ResumeDatabase(getActivity());
        dataManager.openWritable();
        try {
            dataManager.ensureDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        listView = view.findViewById(R.id.hobbiesLV);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CertificationAdapter(getActivity());
        // In edit mode, load the saved certifications
        if (ResumeState.editMode == 2 && dataManager.getCertifications().size() > 0) {
            // The stored certifications are queried twice, once for the size test and once for the
            // assignment; the old static list is emptied before the field is pointed at the new
            // one.
            if (ResumeState.certifications.size() > 0) {
                ResumeState.certifications.clear();
            }
            ResumeState.certifications = dataManager.getCertifications();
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
        dialog.setContentView(R.layout.add_certifications_custom);
        // The dialog takes 90% of screen width and 50% of height, truncated to int: a 1080x1920
        // display gives 972x960 pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
        dialog.getWindow().setLayout(width, height);

        final EditText titleInput = dialog.findViewById(R.id.etTitle);
        final EditText durationInput = dialog.findViewById(R.id.etDuration);
        final EditText organizationInput = dialog.findViewById(R.id.etOrganization);

        Button addBtn = dialog.findViewById(R.id.addBtn);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are taken as typed, so empty fields still produce a Certification holding
                // empty strings; arguments go in title, duration, organization order.
                Certification certification = new Certification(titleInput.getText().toString(), durationInput.getText().toString(), organizationInput.getText().toString());
                ResumeState.certifications.add(certification);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
