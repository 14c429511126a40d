/*
 * Collects applicant and employer details in a form, builds a letter from them, and lets the user
 * share the letter as plain text. onCreate binds the views, fills the fields from stored values
 * and reveals the one extra field the current template uses. Tapping generate checks the fields in
 * a fixed order, swaps the form for the letter view, writes the chosen text into txtCover and only
 * then saves every field. Back steps from the letter to the form before leaving, and share sends
 * whatever txtCover holds at that moment. ResumeState.templateIndex is only read here, while
 * ResumeState.resumeSection is written here and read by onBackPressed.
 */
package com.cytedor.resumebuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytedor.resumebuilder.e.ResumeState;
import com.github.clans.fab.FloatingActionButton;
import com.rengwuxian.materialedittext.MaterialEditText;


/**
 * Form for one cover letter. ResumeState.templateIndex picks which of five letter texts (0 to 4) is
 * built and which optional field is shown. ResumeState.resumeSection tracks whether the form (0)
 * or the generated letter (1) is on screen. Field values persist across launches in the default
 * SharedPreferences.
 */
public class CoverLetterTempelateOne extends AppCompatActivity {

    @BindView(R.id.btnShare)
    FloatingActionButton btnShare;
    /**
     * Shown and refilled by onCreate only for templates 2 and 3; under other templates it keeps no
     * restored text.
     */
    @BindView(R.id.input_experience)
    MaterialEditText input_experience;
    @BindView(R.id.input_employer_name)
    MaterialEditText input_employer_name;
    @BindView(R.id.input_company_name)
    MaterialEditText input_company_name;
    @BindView(R.id.input_company_address)
    MaterialEditText input_company_address;
    /**
     * Shown and refilled only for templates 1 and 4, which matches the check in onViewClicked that
     * requires it only for those two.
     */
    @BindView(R.id.input_qualification)
    MaterialEditText input_qualification;
    @BindView(R.id.input_name)
    MaterialEditText inputName;
    @BindView(R.id.input_position)
    MaterialEditText inputPosition;
    @BindView(R.id.input_address1)
    MaterialEditText inputAddress1;
    @BindView(R.id.input_address2)
    MaterialEditText inputAddress2;
    @BindView(R.id.input_phone)
    MaterialEditText inputPhone;
    @BindView(R.id.input_email)
    MaterialEditText inputEmail;
    @BindView(R.id.input_ad_source)
    MaterialEditText inputAdSource;
    /**
     * Tapping this field opens the date picker; whatever text it holds, picked or typed, is stored
     * and restored as a plain string.
     */
    @BindView(R.id.input_date)
    MaterialEditText inputDate;
    /**
     * Holds the last built letter between taps; the share button sends its current text, so before
     * any letter is built it sends whatever the layout set.
     */
    @BindView(R.id.txtCover)
    TextView txtCover;

    /**
     * Reassigned to the default SharedPreferences by both loadPreferences and savePreferences, so
     * either can run first.
     */
    SharedPreferences preferences;
    /**
     * Created on first use and reused, so repeat taps show the same fragment instance instead of
     * building a new one.
     */
    private DialogFragment datePickerFragment;
    /**
     * Overwritten by loadPreferences before onCreate reads it, so the null start value is never
     * shown.
     */
    String companyAddress = null;

    private void showDatePicker() {
        if (datePickerFragment == null) {
            datePickerFragment = new DatePickerFragment();
        }

        // The tag names the fragment within the support FragmentManager; each tap shows the same
        // instance again under the same tag.
        datePickerFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Snapshot of the stored values, filled by loadPreferences and copied into the fields once in
     * onCreate; they do not track later edits, which are read straight from the views.
     */
    String name, position, address1, address2, phone, email, adSource, qualification,
            experience, date, employerName, companyName;

    /**
     * Reads every stored value into the String fields above. Each key must match the one
     * savePreferences writes, for example "adsource" and "empname", or a value saved under one key
     * never comes back.
     */
    public void loadPreferences() {
        preferences = PreferenceManager.getDefaultSharedPreferences(CoverLetterTempelateOne.this);
        // A missing key yields "", so on first launch every value starts empty rather than null.
        name = preferences.getString("name", "");
        position = preferences.getString("position", "");
        address1 = preferences.getString("address1", "");
        address2 = preferences.getString("address2", "");
        phone = preferences.getString("phone", "");
        email = preferences.getString("email", "");
        adSource = preferences.getString("adsource", "");
        qualification = preferences.getString("qualification", "");
        experience = preferences.getString("experience", "");
        date = preferences.getString("date", "");
        employerName = preferences.getString("empname", "");
        companyName = preferences.getString("companyname", "");
        companyAddress = preferences.getString("companyaddress", "");

    }

    /**
     * Writes day-month-year with no zero padding and adds one to month, so day 5, month 0 and year
     * Y give "5-1-Y". The same text later appears after "Date: " in the letter.
     */
    public void setDateFromPicker(int year, int month, int day) {
        inputDate.setText(day + "-" + (month + 1) + "-" + year);
    }

    /**
     * Writes every form field as typed, under the keys loadPreferences reads, so that each comes
     * back unchanged into its field.
     */
    public void savePreferences() {
        // Reads each view's text at call time, so this must run only after ButterKnife.bind in
        // onCreate.
        preferences = PreferenceManager.getDefaultSharedPreferences(CoverLetterTempelateOne.this);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("name", inputName.getText().toString());
        editor.putString("position", inputPosition.getText().toString());
        editor.putString("address1", inputAddress1.getText().toString());
        editor.putString("address2", inputAddress2.getText().toString());
        editor.putString("phone", inputPhone.getText().toString());
        editor.putString("email", inputEmail.getText().toString());
        editor.putString("adsource", inputAdSource.getText().toString());
        editor.putString("qualification", input_qualification.getText().toString());
        editor.putString("experience", input_experience.getText().toString());
        editor.putString("date", inputDate.getText().toString());
        editor.putString("empname", input_employer_name.getText().toString());
        editor.putString("companyname", input_company_name.getText().toString());
        editor.putString("companyaddress", input_company_address.getText().toString());
        editor.apply();
        editor.commit();
    }

    /**
     * ButterKnife routes clicks on both ids here; the switch on getId picks the action, and any
     * other id falls to default and does nothing.
     */
    @OnClick({R.id.input_date, R.id.btnGenerateMyCover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_date:
                showDatePicker();
                break;
            case R.id.btnGenerateMyCover:
                // Checks run top to bottom and stop at the first empty field, so only one error
                // shows per tap. Nothing is built or saved until all checks pass. Qualification is
                // required only when templateIndex is 1 or 4, and experience only when it is 2 or
                // 3, the templates that show and use them. All other fields are always required.
                // Whitespace-only input counts as filled.
                if (inputName.getText().toString().equals("")) {
                    inputName.setError("Required");
                } else if (inputPosition.getText().toString().equals("")) {
                    inputPosition.setError("Required");
                } else if (inputAddress1.getText().toString().equals("")) {
                    inputAddress1.setError("Required");
                } else if (inputAddress2.getText().toString().equals("")) {
                    inputAddress2.setError("Required");
                } else if (inputPhone.getText().toString().equals("")) {
                    inputPhone.setError("Required");
                } else if (inputEmail.getText().toString().equals("")) {
                    inputEmail.setError("Required");
                } else if (inputAdSource.getText().toString().equals("")) {
                    inputAdSource.setError("Required");
                } else if ((ResumeState.templateIndex == 1 || ResumeState.templateIndex == 4) && input_qualification.getText().toString().equals("")) {
                    input_qualification.setError("Required");
                } else if ((ResumeState.templateIndex == 2 || ResumeState.templateIndex == 3) && input_experience.getText().toString().equals("")) {
                    input_experience.setError("Required");
                } else if (inputDate.getText().toString().equals("")) {
                    inputDate.setError("Required");
                } else if (input_employer_name.getText().toString().equals("")) {
                    input_employer_name.setError("Required");
                } else if (input_company_name.getText().toString().equals("")) {
                    input_company_name.setError("Required");
                } else if (input_company_address.getText().toString().equals("")) {
                    input_company_address.setError("Required");
                } else {
                    // Show the generated letter instead of the form
                    ResumeState.resumeSection = 1;
                    // Only visibility changes, so the form keeps its typed text and reappears
                    // unchanged when back is pressed.
                    coverContainer.setVisibility(View.VISIBLE);
                    dataEntryLayout.setVisibility(View.GONE);

                    // Each template index has its own letter text
                    switch (ResumeState.templateIndex) {
                        case 0:
                            // All five cases start with the same header: sender lines, a Date
                            // line, then the recipient block with a fixed department line, so a
                            // header change must be made in every case. With name N and date D the
                            // text begins "N\n<address1>\n<address2>\n<phone>\n<email>\n\nDate:
                            // D".
                            StringBuilder cover = new StringBuilder();
                            cover.append(inputName.getText().toString() + "\n" +
                                    inputAddress1.getText().toString() + "\n" +
                                    inputAddress2.getText().toString() + "\n" +
                                    inputPhone.getText().toString() + "\n" +
                                    inputEmail.getText().toString() + "\n\n");
                            // This line ends without a newline; the next append opens with "\n\n",
                            // leaving one blank line before the recipient.
                            cover.append("Date: " + inputDate.getText().toString());
                            // The department line is fixed text, whatever company or employer name
                            // was entered.
                            cover.append("\n\n" + input_employer_name.getText().toString() + "\n" +
                                    "Human Resources Department" + "\n" +
                                    input_company_name.getText().toString() + "\n" +
                                    input_company_address.getText().toString() + "\n\n");
                            cover.append("Dear sir,");
                            cover.append("\n\n" + "Greetings!" + "\n\n");
                            // Position, company name and ad source are spliced mid-sentence as
                            // typed, so their own capitalization and punctuation appear unchanged
                            // in the letter.
                            cover.append("I am very interested in applying for a position as " +
                                    inputPosition.getText().toString() + " at " + input_company_name.getText().toString()
                                    + ", as posted on your ad in the " + inputAdSource.getText().toString()
                                    + ". As someone new to the professional field, I am eager to learn and develop my skills, " +
                                    "and work for a career which I believe will make me a good addition to your team. " +
                                    "I can say with confidence that my enthusiasm to work and my perspective on details coupled with " +
                                    "my educational background and internship experience has prepared me for a role in your company.");
                            cover.append("\n\n" + "It is with confidence that I can say I am very competent at my job, and that I " +
                                    "will be a good addition to your team in the future. Attached is a copy of my resume, as requested. " +
                                    "I could also provide you with a list of references if you wish. Please do not hesitate to contact me via " +
                                    "the details stated above. I look forward to hearing from you soon.");
                            // Every letter ends with the name field after "Sincerely,", so the
                            // name appears both here and in the header.
                            cover.append("\n\n" + "Sincerely," + "\n" + inputName.getText().toString() + "\n");
                            // setText replaces the whole text, so a previous letter never stays
                            // mixed with the new one.
                            txtCover.setText(cover.toString());
                            break;
                        case 1:
                            StringBuilder coverQualification = new StringBuilder();
                            coverQualification.append(inputName.getText().toString() + "\n" +
                                    inputAddress1.getText().toString() + "\n" +
                                    inputAddress2.getText().toString() + "\n" +
                                    inputPhone.getText().toString() + "\n" +
                                    inputEmail.getText().toString() + "\n\n");
                            coverQualification.append("Date: " + inputDate.getText().toString());
                            coverQualification.append("\n\n" + input_employer_name.getText().toString() + "\n" +
                                    "Human Resources Department" + "\n" +
                                    input_company_name.getText().toString() + "\n" +
                                    input_company_address.getText().toString() + "\n\n");
                            coverQualification.append("Dear sir,");
                            coverQualification.append("\n\n" + "Greetings!" + "\n\n");
                            // Besides the header, this text draws on ad source, qualification,
                            // phone and email; the position field does not appear in it.
                            coverQualification.append("I found your job opening ad on " +
                                    inputAdSource.getText().toString() + " and I am interested in applying for the " +
                                    "Human Resources Department at your company.");
                            coverQualification.append("\n\n" + "I graduated with a degree in " + input_qualification.getText().toString() + ". " +
                                    "Currently, I am working as a professional at the human resources department. " +
                                    "The experience that I have garnered in my current position has led me to believe that I am going to be " +
                                    "a solid addition to your team.");
                            // Phone and email appear again inline here, taken from the same fields
                            // as the header.
                            coverQualification.append("\n\n" + "I have attached a copy of my resume as you requested, along with other necessary documents. " +
                                    "My references are available upon request. Please do not hesitate to call me regarding the application at any time. " +
                                    "You may reach me via phone at " + inputPhone.getText().toString() +
                                    " or email me at " + inputEmail.getText().toString() + ".");
                            coverQualification.append("\n\n" + "Thank you very much for this job opportunity; I look forward to hearing from you soon.");
                            coverQualification.append("\n\n" + "Sincerely," + "\n" + inputName.getText().toString() + "\n");
                            txtCover.setText(coverQualification.toString());
                            break;
                        case 2:
                            StringBuilder coverExperience = new StringBuilder();
                            coverExperience.append(inputName.getText().toString() + "\n" +
                                    inputAddress1.getText().toString() + "\n" +
                                    inputAddress2.getText().toString() + "\n" +
                                    inputPhone.getText().toString() + "\n" +
                                    inputEmail.getText().toString() + "\n\n");
                            coverExperience.append("Date: " + inputDate.getText().toString());
                            coverExperience.append("\n\n" + input_employer_name.getText().toString() + "\n" +
                                    "Human Resources Department" + "\n" +
                                    input_company_name.getText().toString() + "\n" +
                                    input_company_address.getText().toString() + "\n\n");
                            coverExperience.append("Dear sir,");
                            coverExperience.append("\n\n" + "Greetings!" + "\n\n");
                            // Ad source follows "from" directly; experience is inserted in the
                            // next paragraph as typed.
                            coverExperience.append("I came across your ad for a banking vacancy from " + inputAdSource.getText().toString() +
                                    " and I am very interested in applying for the job.");
                            // Uses the field as typed: "5" reads "5 years of experience".
                            coverExperience.append("\n\n" + "I am a professional banker with " + input_experience.getText().toString() +
                                    " years of experience under my belt. I believe that the experience I have with my current employer has more " +
                                    "than equipped me for the challenges that your company may present. The skills that make me an efficient and effective " +
                                    "banker will be useful for your team, which will make me a positive contribution to your staff.");
                            coverExperience.append("\n\n" + "Along with this letter is a copy of my resume for you to review. My references" +
                                    " are available upon request, so please do not hesitate to call me regarding the application. You may reach me " +
                                    "via my phone at " + inputPhone.getText().toString() + " or you may opt to email me at " +
                                    inputEmail.getText().toString() + ".");
                            coverExperience.append("\n\n" + "Thank you for this wonderful opportunity, I look forward to hearing from you soon.");
                            coverExperience.append("\n\n" + "Sincerely," + "\n" + inputName.getText().toString() + "\n");
                            txtCover.setText(coverExperience.toString());
                            break;
                        case 3:
                            StringBuilder coverExperience2 = new StringBuilder();
                            coverExperience2.append(inputName.getText().toString() + "\n" +
                                    inputAddress1.getText().toString() + "\n" +
                                    inputAddress2.getText().toString() + "\n" +
                                    inputPhone.getText().toString() + "\n" +
                                    inputEmail.getText().toString() + "\n\n");
                            coverExperience2.append("Date: " + inputDate.getText().toString());
                            coverExperience2.append("\n\n" + input_employer_name.getText().toString() + "\n" +
                                    "Human Resources Department" + "\n" +
                                    input_company_name.getText().toString() + "\n" +
                                    input_company_address.getText().toString() + "\n\n");
                            coverExperience2.append("Dear sir,");
                            coverExperience2.append("\n\n" + "Greetings!" + "\n\n");
                            // Beyond the header, this text uses only ad source and experience.
                            coverExperience2.append("I am interested in applying as an accountant for your company, as stated in the ad from " +
                                    inputAdSource.getText().toString() + ".");
                            // The experience text is followed by " year", so an input of "3" reads
                            // "for 3 year, my last employer".
                            coverExperience2.append("\n\n" + "I graduated with an Accountancy degree. I have been working as an accountant for " +
                                    input_experience.getText().toString() + " year, my last employer. The number of years I have working in this path has led me to" +
                                    " believe that I will be a good addition to your team.");
                            coverExperience2.append("\n\n" + "Along with this letter is a copy of my resume, where you will find a more extensive version of my work history. " +
                                    "Please do not hesitate to contact me via phone or email, as provided, at any time. Thank you for this opportunity. I look forward for the chance to " +
                                    "speak with you soon.");
                            coverExperience2.append("\n\n" + "Sincerely," + "\n" + inputName.getText().toString() + "\n");
                            txtCover.setText(coverExperience2.toString());
                            break;
                        case 4:
                            StringBuilder coverQualification2 = new StringBuilder();
                            coverQualification2.append(inputName.getText().toString() + "\n" +
                                    inputAddress1.getText().toString() + "\n" +
                                    inputAddress2.getText().toString() + "\n" +
                                    inputPhone.getText().toString() + "\n" +
                                    inputEmail.getText().toString() + "\n\n");
                            coverQualification2.append("Date: " + inputDate.getText().toString());
                            coverQualification2.append("\n\n" + input_employer_name.getText().toString() + "\n" +
                                    "Human Resources Department" + "\n" +
                                    input_company_name.getText().toString() + "\n" +
                                    input_company_address.getText().toString() + "\n\n");
                            coverQualification2.append("Dear sir,");
                            coverQualification2.append("\n\n" + "Greetings!" + "\n\n");
                            // Company name appears both in the header and inline here after
                            // "Graphic Designer at".
                            coverQualification2.append("I found your job vacancy ad on " +
                                    inputAdSource.getText().toString() + " and I am very interested in filling in the post as " +
                                    "a Graphic Designer at " + input_company_name.getText().toString() + ".");
                            // Here qualification fills the slot after "graduated from" and
                            // position the slot after "experience as", so these fields read
                            // differently than in the other cases.
                            coverQualification2.append("\n\n" + "I graduated from " + input_qualification.getText().toString() +
                                    " with a degree in Fashion Design. I have experience as " +
                                    inputPosition.getText().toString() + ", which allowed " +
                                    "me to be more flexible with my designs and techniques, " +
                                    "which is why I believe that I will be a good addition to your company.");
                            coverQualification2.append("\n\n" + "Attached is a copy of my resume and design portfolio " +
                                    "for you to review. Should you decide that I have the capacity " +
                                    "and skills to be part of your team, please do not hesitate to " +
                                    "call me at " + inputPhone.getText().toString() + " or send me an email at " +
                                    inputEmail.getText().toString() + " so that we may discuss the opportunity further.");
                            coverQualification2.append("\n\n" + "I look forward to speaking with you soon.");
                            coverQualification2.append("\n\n" + "Sincerely," + "\n" + inputName.getText().toString() + "\n");
                            txtCover.setText(coverQualification2.toString());
                            break;
                    }
                    // Saving happens only after a successful build, so edits made without
                    // generating a letter are not persisted. This runs for any templateIndex. A
                    // templateIndex with no case above leaves txtCover with its previous text while
                    // the letter view is still shown.
                    savePreferences();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bound like the fields at the top; ButterKnife assigns by field, so their place in the class
     * does not matter.
     */
    @BindView(R.id.coverContainer)
    FrameLayout coverContainer;
    @BindView(R.id.dataEntryLayout)
    ScrollView dataEntryLayout;
    @BindView(R.id.btnGenerateMyCover)
    CardView btnGenerateMyCover;

    /**
     * Decides by ResumeState.resumeSection, not by the views' visibility; 1 means the letter is
     * up, and any other value leaves the activity.
     */
    @Override
    public void onBackPressed() {
        // Return from the generated letter to the form
        if (ResumeState.resumeSection == 1) {
            coverContainer.setVisibility(View.GONE);
            dataEntryLayout.setVisibility(View.VISIBLE);
            // Reset so that a second back press leaves the activity.
            ResumeState.resumeSection = 0;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it; every
        // later step uses the bound fields.
        setContentView(R.layout.activity_cover_letter_tempelate_one);
        ButterKnife.bind(this);

        // Stored values are loaded after binding because the next lines write them into the views.
        loadPreferences();
        // loadPreferences defaults to "", so this block also runs on first launch and sets each
        // field to empty text.
        if (name != null) {
            inputName.setText(name);
            inputPosition.setText(position);
            inputAddress1.setText(address1);
            inputAddress2.setText(address2);
            inputPhone.setText(phone);
            inputEmail.setText(email);
            inputAdSource.setText(adSource);
            inputDate.setText(date);
            input_employer_name.setText(employerName);
            input_company_name.setText(companyName);
            input_company_address.setText(companyAddress);
        }
        // Only the extra field the template uses is filled and made visible. The other keeps empty
        // text, so generating under a template that hides it saves "" over its stored value.
        switch (ResumeState.templateIndex) {
            case 1:
                input_qualification.setText(qualification);
                input_qualification.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                input_experience.setText(experience);
                input_experience.setVisibility(View.VISIBLE);
                break;
            case 4:
                input_qualification.setText(qualification);
                input_qualification.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Set here directly rather than through ButterKnife; it reads txtCover at tap time, not at
        // setup.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The text/plain type lets any app that accepts plain text receive the letter.
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Cover Letter");
                sendIntent.putExtra(Intent.EXTRA_TEXT, txtCover.getText().toString());
                // createChooser shows the app picker on each share instead of reusing a remembered
                // default app.
                startActivity(Intent.createChooser(sendIntent, "Share cover letter"));
            }
        });
    }
}
