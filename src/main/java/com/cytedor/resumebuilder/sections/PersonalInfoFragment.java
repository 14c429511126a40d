/*
 * Edits the personal-info section of the resume. Each text input gets a watcher that copies the
 * typed text into the resume's PersonalInfo, and tapping the profile image opens a gallery picker.
 * When ResumeState.editMode is 2, the inputs are prefilled from the first personal-info row of
 * ResumeDatabase. That database is opened, read and closed within onCreateView. The picked image's
 * URI and file path are stored in ResumeState, and the image is loaded into profileImage with
 * Picasso.
 */
package com.cytedor.resumebuilder.sections;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytedor.resumebuilder.R;
import com.cytedor.resumebuilder.base.BaseFragment;
import com.cytedor.resumebuilder.base.SimpleTextWatcher;
import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.c.ResumeDatabase;
import com.cytedor.resumebuilder.g.PersonalInfo;
import com.cytedor.resumebuilder.g.ResumeData;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

/**
 * A fragment presenting personal details of the resume
 */
public class PersonalInfoFragment extends BaseFragment {


    /**
     * Opened, read and closed within onCreateView; pickImage and onActivityResult do not use it.
     */
    ResumeDatabase database;
    //views
    public static MaterialEditText nameInput;
    /**
     * These views are static, so every instance shares them. Each onCreateView replaces them with
     * its newly inflated views, and onActivityResult draws the picked image into whichever
     * profileImage was set last.
     */
    public static MaterialEditText emailInput;
    public static MaterialEditText objectivesInput;
    public static MaterialEditText jobTitleInput;
    public static MaterialEditText address1Input;
    public static MaterialEditText address2Input;
    public static MaterialEditText phoneInput;
    public static CircleImageView profileImage;

    public static BaseFragment newInstance(ResumeData data) {
        BaseFragment fragment = new PersonalInfoFragment();
        fragment.setResumeData(data);
        return fragment;
    }

    private void pickImage() {

        Intent gallery_intent = new Intent(Intent.ACTION_PICK);
        gallery_intent.setType("image/*");
        String[] mimetypes = {"image/jpeg", "image/png"};
        gallery_intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);

        startActivityForResult(gallery_intent,
                1);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves ResumeState and the image unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // data.getData returns the content URI for the selected Image
            ResumeState.photoUri = data.getData();

            // Let's read picked image path using content resolver
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(ResumeState.photoUri, filePath, null, null, null);
            // Reads the first row only. The path is kept in ResumeState next to the URI, not in
            // this fragment. A provider with no cursor, no row or no data column leaves it null.
            ResumeState.photoPath = null;
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getColumnIndex(filePath[0]) >= 0) {
                    ResumeState.photoPath = cursor.getString(cursor.getColumnIndex(filePath[0]));
                }
                cursor.close();
            }

            // Now we need to set the GUI ImageView data with the picked image, read through its URI.
            Picasso.get().load(ResumeState.photoUri).into(profileImage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //inflate view
        View v = inflater.inflate(R.layout.fragment_personal_info, container, false);
        // The watchers below capture this PersonalInfo and write into it on every text change.
        // Each field is replaced by the full current text, not by the changed part alone.
        PersonalInfo personalInfo = getResumeData().personalInfo;
        //get database
        database = new ResumeDatabase(getActivity());
        // The database is opened writable and ensured before any reads. An IOException from
        // ensureDatabase is only printed, and the reads below still run.
        database.openWritable();
        try {
            database.ensureDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }


        profileImage = v.findViewById(R.id.profile_image);
        objectivesInput = v.findViewById(R.id.input_objectives);
        // The watchers are attached before the saved data is loaded. Because setText also fires
        // onTextChanged, prefilling in edit mode copies the stored values into personalInfo as
        // well as into the inputs.
        objectivesInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence value, int begin, int before, int count) {
                personalInfo.setObjectives(value.toString());
            }
        });

        //set listeners for text inputs
        profileImage.setOnClickListener (new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });

        nameInput = v.findViewById(R.id.input_name);
        nameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence value, int begin, int before, int count) {
                personalInfo.setName(value.toString());
            }
        });

        jobTitleInput = v.findViewById(R.id.input_job_title);
        jobTitleInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence value, int begin, int before, int count) {
                personalInfo.setJobTitle(value.toString());
            }
        });

        address1Input =  v.findViewById(R.id.input_address1);
        address1Input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence value, int begin, int before, int count) {
                personalInfo.setAddress1(value.toString());
            }
        });

        address2Input =  v.findViewById(R.id.input_address2);
        address2Input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence value, int begin, int before, int count) {
                personalInfo.setAddress2(value.toString());
            }
        });

        phoneInput =  v.findViewById(R.id.input_phone);
        phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence value, int begin, int before, int count) {
                personalInfo.setPhone(value.toString());
            }
        });

        emailInput =  v.findViewById(R.id.input_email);
        emailInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence value, int begin, int before, int count) {
                personalInfo.setEmail(value.toString());
            }
        });


        //load saved data
        if (database.getPersonalInfos().size() > 0) {
            // Only the first stored row is used, and getPersonalInfos is called again for each
            // field. If no row is stored, or editMode is not 2, the inputs keep their layout
            // defaults.
            if (ResumeState.editMode == 2) {
                nameInput.setText(database.getPersonalInfos().get(0).getName());
                jobTitleInput.setText(database.getPersonalInfos().get(0).getJobTitle());
                address1Input.setText(database.getPersonalInfos().get(0).getAddress1());
                address2Input.setText(database.getPersonalInfos().get(0).getAddress2());
                phoneInput.setText(database.getPersonalInfos().get(0).getPhone());
                emailInput.setText(database.getPersonalInfos().get(0).getEmail());
                objectivesInput.setText(database.getPersonalInfos().get(0).getObjectives());
            }
        }
        // Closed once the reads are done; none of the watchers or click handlers use the database.
        database.close();

        return v;
    }

}
