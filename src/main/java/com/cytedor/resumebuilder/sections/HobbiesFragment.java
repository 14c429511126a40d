/*
 * Builds the hobbies editing screen: a RecyclerView list and a tap target that opens a
 * single-field add dialog. View creation opens a ResumeDatabase. In edit mode 2, when the database
 * holds hobbies, it replaces the static ResumeState.hobbies list with the stored list, then closes
 * the database. Each confirmed dialog appends the entered text to ResumeState.hobbies and notifies
 * the adapter.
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
import com.cytedor.resumebuilder.f.HobbyAdapter;

import java.io.IOException;

public class HobbiesFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    RecyclerView listView;
    /**
     * An EditText used only for its click listener, which opens the add dialog.
     */
    EditText addButton;
    HobbyAdapter adapter;
    /**
     * Used only while onCreateView runs and closed at its end.
     */
    ResumeDatabase dataManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hobbies_edit_custom_one, container, false);
        dataManager = new ResumeDatabase(getActivity());
        // A failure in ensureDatabase is printed and otherwise ignored, so the hobby lookup below
        // still runs.
        dataManager.openWritable();
        try {
            dataManager.ensureDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        listView = view.findViewById(R.id.hobbiesLV);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HobbyAdapter(getActivity());
        // In edit mode, load the saved hobbies
        if (ResumeState.editMode == 2 && dataManager.getHobbies().size() > 0) {
            // The old static list is cleared, then the field is reassigned to the database result;
            // getHobbies is queried once for the size check and again here.
            if (ResumeState.hobbies.size() > 0) {
                ResumeState.hobbies.clear();
            }
            ResumeState.hobbies = dataManager.getHobbies();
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
        dialog.setContentView(R.layout.add_hobbies_custom);
        // With 0.9 and 0.5 of the screen, a 720x1280 display yields a 648x640 dialog after int
        // truncation.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
        dialog.getWindow().setLayout(width, height);

        final EditText hobbyInput = dialog.findViewById(R.id.etLanguage);

        Button addBtn = dialog.findViewById(R.id.addBtn);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is added as typed, with no trimming or empty check, so a blank entry
                // becomes an empty string in the list.
                ResumeState.hobbies.add(hobbyInput.getText().toString());
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
