/*
 * Fills in each section of the resume editor as a user would and checks where the input lands: the
 * shown fragment's ResumeData, the static lists in ResumeState, and the database tables read back
 * through TestSupport.rows. setUp opens a fresh editor, and the helpers imported from
 * ResumeEditorTest move between its steps. Photos is a content provider registered under the
 * "photos" authority, so that a picked profile photo has a path to resolve. Education, experience
 * and projects are edited in EditActivity, whose result is handed back with receiveResult. The
 * other lists are filled through an add dialog whose fields are typed into directly.
 */
package com.cytedor.resumebuilder;

import static com.cytedor.resumebuilder.ResumeEditorTest.click;
import static com.cytedor.resumebuilder.ResumeEditorTest.open;
import static com.cytedor.resumebuilder.ResumeEditorTest.pickStep;
import static com.cytedor.resumebuilder.ResumeEditorTest.shown;
import static com.cytedor.resumebuilder.TestSupport.idle;
import static com.cytedor.resumebuilder.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytedor.resumebuilder.base.BaseFragment;
import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.g.ResumeData;
import com.cytedor.resumebuilder.g.ResumeEvent;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Each section of the resume editor, as a user fills it in.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /** Answers the photo picker's query for the picked image's path, as the media store would. */
    public static class Photos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers every query with the requested columns and at most one row holding a path built
         * from the URI's last segment.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns are whatever projection the caller asks for. Because the added
            // row has exactly one value, the projection must name a single column or addRow
            // throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.getPathSegments().contains("gone")) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment() + ".jpg"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        /**
         * Writes are not handled: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Fresh editor from setUp. The personal-info test replaces it with a second editor to check
     * that the fields load back.
     */
    private MainActivity editor;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetState();
        TestSupport.copyDatabase();
        editor = open();
    }

    private ResumeData resume() {
        // Casts the shown fragment to BaseFragment, so this throws ClassCastException on a step
        // whose fragment is not one.
        return ((BaseFragment) shown(editor)).getResumeData();
    }

    private void type(int id, String text) {
        ((EditText) editor.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    private static void typeIn(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void personalInfoReachesTheResumeAndTheDatabaseAndLoadsBackInEditMode() {
        String[] values = {"Ada Lovelace", "Analyst", "1 Engine Road", "London", "555-0100", "ada@example.com", "Engines"};
        // Kept in the same order as values and as the columns selected in the SQL check below.
        int[] fields = {R.id.input_name, R.id.input_job_title, R.id.input_address1, R.id.input_address2,
                R.id.input_phone, R.id.input_email, R.id.input_objectives};
        for (int i = 0; i < fields.length; i++) {
            type(fields[i], values[i]);
        }
        // Typing alone updates the shown fragment's personalInfo, before any Next click.
        assertEquals("Ada Lovelace", resume().personalInfo.getName());
        assertEquals("London", resume().personalInfo.getAddress2());
        assertEquals("Engines", resume().personalInfo.getObjectives());

        // Next writes one personalinfo row holding exactly the typed values.
        click(editor, R.id.nextBtn);
        assertEquals(List.of("Ada Lovelace|Analyst|1 Engine Road|London|555-0100|ada@example.com|Engines"),
                rows("select name, jobtitle, addressone, addresstwo, phone, email, objective from personalinfo"));

        // A new editor must show every typed value again, and its ResumeData must hold the job
        // title.
        editor = open();
        for (int i = 0; i < fields.length; i++) {
            assertEquals(values[i], text(fields[i]));
        }
        assertEquals("Analyst", resume().personalInfo.getJobTitle());
    }

    @Test
    public void aPickedPhotoIsKept() {
        // Picasso's provider and Photos, under the "photos" authority that the test URIs name, are
        // both registered before the click.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(Photos.class, "photos");

        editor.findViewById(R.id.profile_image).performClick();
        // Clicking the profile image starts an ACTION_PICK for result. Its request is then
        // answered with RESULT_OK and the chosen URI.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri photo = Uri.parse("content://photos/images/42");
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        // Both the URI and the path from Photos land in ResumeState: images/42 resolves to
        // /sdcard/DCIM/42.jpg.
        assertEquals(photo, ResumeState.photoUri);
        assertEquals("/sdcard/DCIM/42.jpg", ResumeState.photoPath);

        // A picked image that the provider has no path for is still taken, by its URI alone.
        editor.findViewById(R.id.profile_image).performClick();
        pick = shadowOf(editor).getNextStartedActivityForResult();
        Uri unlisted = Uri.parse("content://photos/gone/43");
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(unlisted));
        assertEquals(unlisted, ResumeState.photoUri);
        // The path becomes null rather than keeping the first pick's path.
        assertEquals(null, ResumeState.photoPath);
    }

    @Test
    public void skillsAndLanguagesTextReachTheResume() {
        // Step 1 holds both the skills and languages fields. Each field's text reaches ResumeData
        // exactly as typed.
        click(editor, R.id.nextBtn);
        type(R.id.input_skills, "Analysis, poetry");
        type(R.id.input_languages, "English, French");

        assertEquals("Analysis, poetry", resume().skills);
        assertEquals("English, French", resume().languages);
    }

    /** Runs EditActivity on the intent that the section started and hands its result back. */
    private Intent editInEditActivity(String title, String caption) {
        // Takes the next activity started for result, checks it is EditActivity, and builds
        // EditActivity from that intent, so its extras reach the form.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(EditActivity.class.getName(), started.intent.getComponent().getClassName());
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, started.intent).setup().get();
        ((EditText) edit.findViewById(R.id.input_title)).setText(title);
        ((EditText) edit.findViewById(R.id.input_subtitle)).setText("Somewhere");
        ((EditText) edit.findViewById(R.id.input_detail)).setText("Did things");
        ((EditText) edit.findViewById(R.id.input_caption)).setText(caption);
        // Save must finish EditActivity with RESULT_OK. Its result intent is then delivered to the
        // editor against the original request.
        edit.findViewById(R.id.saveBtn).performClick();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        idle();
        // The starting intent is returned so callers can check the extras sent for an edit.
        return started.intent;
    }

    private RecyclerView list() {
        RecyclerView list = editor.findViewById(R.id.list);
        // A RecyclerView creates no row views until it is measured and laid out. A fixed 480 by
        // 800 box gives it holders for the rows checked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    private void rowAction(int position, int choice) {
        // Taps the row's action view, then picks an item in the dialog it opens. In the list test,
        // choice 0 edits the row and choice 1 removes it.
        list().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.actionView).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(choice);
        idle();
    }

    @Test
    public void educationExperienceAndProjectListsAddEditAndRemoveThroughEditActivity() {
        // A new resume, not one opened for editing: its rows show all the same.
        ResumeState.editMode = 0;
        // Steps 2, 3 and 4 run the same flow. entries is the ResumeData list for that step:
        // education, experiences or projects.
        for (int step : new int[]{2, 3, 4}) {
            pickStep(editor, step);
            View empty = editor.findViewById(R.id.emptyView);
            // An empty list shows emptyView. Once rows exist it turns INVISIBLE, not GONE.
            assertEquals(View.VISIBLE, empty.getVisibility());

            click(editor, R.id.addBtn);
            editInEditActivity("First", "2020");
            click(editor, R.id.addBtn);
            editInEditActivity("Second", "2021");
            List<? extends ResumeEvent> entries = step == 2 ? resume().educationList
                    : step == 3 ? resume().experiences : resume().projects;
            assertEquals(2, entries.size());
            assertEquals(View.INVISIBLE, empty.getVisibility());
            TextView title = list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titleTxt);
            assertEquals("Second", title.getText().toString());

            // Editing row 1 sends id 1 and the old title "Second" in the intent. The result
            // replaces that entry in place, so the size stays 2 and entry 1 takes the new title
            // and caption.
            rowAction(1, 0);
            Intent edited = editInEditActivity("Second, edited", "2022");
            assertEquals(1, edited.getIntExtra("id", -1));
            assertEquals("Second", edited.getStringExtra(EditActivity.TITLE));
            assertEquals(2, entries.size());
            assertEquals("Second, edited", entries.get(1).getTitle());
            assertEquals("2022", entries.get(1).getCaption());

            // The first removal leaves only the edited entry, now at index 0. The second empties
            // the list and shows emptyView again.
            rowAction(0, 1);
            assertEquals(1, entries.size());
            assertEquals("Second, edited", entries.get(0).getTitle());
            rowAction(0, 1);
            assertEquals(0, entries.size());
            assertEquals(View.VISIBLE, empty.getVisibility());
        }
    }

    /**
     * Picks the step and taps its add button; the dialog this opens is taken as the latest dialog
     * shown.
     */
    private Dialog openAddDialog(int step) {
        pickStep(editor, step);
        editor.findViewById(R.id.addItemBtn).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void certificationsPublicationsAndTestScoresAreAddedRemovedSavedAndLoadedBack() {
        Dialog dialog = openAddDialog(5);
        typeIn(dialog, R.id.etTitle, "Engines");
        typeIn(dialog, R.id.etDuration, "1843");
        typeIn(dialog, R.id.etOrganization, "Royal Society");
        dialog.findViewById(R.id.addBtn).performClick();
        // The added certification goes straight into ResumeState.certifications.
        assertEquals("Royal Society", ResumeState.certifications.get(0).getOrganization());

        dialog = openAddDialog(6);
        typeIn(dialog, R.id.etPublisher, "Taylor");
        typeIn(dialog, R.id.etTitle, "Notes");
        typeIn(dialog, R.id.etYear, "1843");
        typeIn(dialog, R.id.etJournal, "Memoirs");
        typeIn(dialog, R.id.etDescription, "On the engine");
        dialog.findViewById(R.id.addBtn).performClick();

        dialog = openAddDialog(7);
        typeIn(dialog, R.id.etTestName, "Maths");
        typeIn(dialog, R.id.etScore, "98");
        typeIn(dialog, R.id.etDate, "1833");
        typeIn(dialog, R.id.etTestAuthority, "De Morgan");
        dialog.findViewById(R.id.addBtn).performClick();
        idle();
        // The test-score step's RecyclerView has the id hobbiesLV. After idle, its first child
        // shows the new entry's authority.
        RecyclerView scores = editor.findViewById(R.id.hobbiesLV);
        assertEquals("De Morgan", ((TextView) scores.getChildAt(0).findViewById(R.id.authorityTxt)).getText().toString());

        // Picking the preview step must have saved each list to its own table. The certification
        // row also carries the default email.
        pickStep(editor, 11);
        assertEquals(List.of("Engines|1843|Royal Society|user@gmail.com"),
                rows("select title, duration, organization, email from certification"));
        assertEquals(List.of("Taylor|Notes|1843|Memoirs|On the engine"),
                rows("select publisher, title, year, journal, description from publication"));
        assertEquals(List.of("Maths|98|1833|De Morgan"), rows("select testname, score, date, authority from testscores"));

        // The static lists are cleared, yet each step's list still shows one row when picked, so
        // those rows come back from the saved tables.
        ResumeState.certifications.clear();
        ResumeState.publications.clear();
        ResumeState.testScores.clear();
        int[] lists = {5, 6, 7};
        for (int step : lists) {
            pickStep(editor, step);
            RecyclerView list = editor.findViewById(R.id.hobbiesLV);
            assertEquals(1, list.getAdapter().getItemCount());
            // A second tap before the list is laid out again removes nothing more.
            View delete = list.getChildAt(0).findViewById(R.id.deleteBtn);
            delete.performClick();
            delete.performClick();
            assertEquals(0, list.getAdapter().getItemCount());
        }
        // All three static lists end empty after the deletes.
        assertEquals(0, ResumeState.certifications.size() + ResumeState.publications.size() + ResumeState.testScores.size());
    }

    @Test
    public void interestsHobbiesAndLanguagesAreAddedRemovedSavedAndLoadedBack() {
        Dialog dialog = openAddDialog(8);
        typeIn(dialog, R.id.etInterest, "Engines");
        dialog.findViewById(R.id.addBtn).performClick();

        dialog = openAddDialog(9);
        // The hobby dialog uses the same etLanguage field id as the languages dialog.
        typeIn(dialog, R.id.etLanguage, "Poetry");
        dialog.findViewById(R.id.addBtn).performClick();

        dialog = openAddDialog(10);
        typeIn(dialog, R.id.etLanguage, "French");
        ((Spinner) dialog.findViewById(R.id.proficiencySpinner)).setSelection(2);
        dialog.findViewById(R.id.addBtn).performClick();
        idle();
        RecyclerView languages = editor.findViewById(R.id.languagesLV);
        assertEquals("French (Fluent)", ((TextView) languages.getChildAt(0).findViewById(R.id.proficiencyTxt)).getText().toString());

        pickStep(editor, 11);
        // Only the interest table's email is checked; hobbies and languages are checked by name
        // alone.
        assertEquals(List.of("Engines|user@gmail.com"), rows("select interestname, email from interest"));
        assertEquals(List.of("Poetry"), rows("select hobbyname from hobbies"));
        assertEquals(List.of("French (Fluent)"), rows("select languagesname from languages"));

        // As with the lists above, each step reloads its one saved row after the static lists are
        // cleared, and one delete empties it.
        ResumeState.interests.clear();
        ResumeState.hobbies.clear();
        ResumeState.languages.clear();
        int[] lists = {8, 9, 10};
        int[] views = {R.id.interestsLV, R.id.hobbiesLV, R.id.languagesLV};
        for (int i = 0; i < lists.length; i++) {
            pickStep(editor, lists[i]);
            RecyclerView list = editor.findViewById(views[i]);
            assertEquals(1, list.getAdapter().getItemCount());
            // A second tap before the list is laid out again removes nothing more.
            View delete = list.getChildAt(0).findViewById(R.id.deleteBtn);
            delete.performClick();
            delete.performClick();
            assertEquals(0, list.getAdapter().getItemCount());
        }
        assertEquals(0, ResumeState.interests.size() + ResumeState.hobbies.size() + ResumeState.languages.size());
    }
}
