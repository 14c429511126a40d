/*
 * Robolectric tests for the cover-letter activity across its templates, each chosen through
 * ResumeState.templateIndex before launch. Helpers open a form, fill every field in FIELDS order,
 * press generate and read the letter text. The tests check restored preferences, the fields each
 * template shows, the date picker's format, the letter's wording, the back-press steps and
 * sharing. They also check that only the first empty required field gets an error.
 */
package com.cytedor.resumebuilder;

import static com.cytedor.resumebuilder.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.cytedor.resumebuilder.e.ResumeState;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cover-letter form: its saved fields, the date picker, the generated letters and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverLetterTest {

    /** Every field of the form, in the order the generate button checks them. */
    private static final int[] FIELDS = {R.id.input_name, R.id.input_position, R.id.input_address1,
            R.id.input_address2, R.id.input_phone, R.id.input_email, R.id.input_ad_source,
            R.id.input_qualification, R.id.input_experience, R.id.input_date, R.id.input_employer_name,
            R.id.input_company_name, R.id.input_company_address};

    /**
     * The app's default SharedPreferences, where the form keeps its fields between launches.
     */
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        TestSupport.resetState();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The template index is written before setup so the activity's creation already sees it.
     */
    private CoverLetterTempelateOne open(int template) {
        ResumeState.templateIndex = template;
        return Robolectric.buildActivity(CoverLetterTempelateOne.class).setup().get();
    }

    private static MaterialEditText field(CoverLetterTempelateOne form, int id) {
        return form.findViewById(id);
    }

    /**
     * Values pair by index with FIELDS, so index 8 puts "5" in experience and index 9 puts
     * "10-12-2026" in the date.
     */
    private static void fill(CoverLetterTempelateOne form) {
        String[] values = {"Ada Lovelace", "Analyst", "1 Engine Road", "London", "555-0100",
                "ada@example.com", "the Times", "Mathematics", "5", "10-12-2026", "Mr Babbage",
                "Analytical Ltd", "2 Mill Lane"};
        for (int i = 0; i < FIELDS.length; i++) {
            field(form, FIELDS[i]).setText(values[i]);
        }
    }

    /**
     * Clicks generate and waits on idle before reading txtCover, so the returned text is what the
     * click produced.
     */
    private static String generate(CoverLetterTempelateOne form) {
        form.findViewById(R.id.btnGenerateMyCover).performClick();
        idle();
        return ((TextView) form.findViewById(R.id.txtCover)).getText().toString();
    }

    @Test
    public void savedFieldsComeBackAndTheTemplatesOwnFieldShows() {
        // Stored keys differ from the field ids; the company address, for one, is kept under
        // "companyaddress".
        preferences.edit().putString("name", "Ada").putString("companyaddress", "2 Mill Lane")
                .putString("qualification", "Mathematics").putString("experience", "5").commit();

        // Template 1 shows qualification and hides experience; template 3, below, does the
        // reverse, and both restore the stored values.
        CoverLetterTempelateOne hr = open(1);
        assertEquals("Ada", field(hr, R.id.input_name).getText().toString());
        assertEquals("2 Mill Lane", field(hr, R.id.input_company_address).getText().toString());
        assertEquals(View.VISIBLE, field(hr, R.id.input_qualification).getVisibility());
        assertEquals("Mathematics", field(hr, R.id.input_qualification).getText().toString());
        assertEquals(View.GONE, field(hr, R.id.input_experience).getVisibility());

        CoverLetterTempelateOne accountant = open(3);
        assertEquals(View.VISIBLE, field(accountant, R.id.input_experience).getVisibility());
        assertEquals("5", field(accountant, R.id.input_experience).getText().toString());
        assertEquals(View.GONE, field(accountant, R.id.input_qualification).getVisibility());
    }

    @Test
    public void aPickedDateFillsTheDateField() {
        CoverLetterTempelateOne form = open(0);
        field(form, R.id.input_date).performClick();
        idle();

        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 0 is January; the field then reads day-month-year without
        // padding, giving "5-1-2026".
        picker.updateDate(2026, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("5-1-2026", field(form, R.id.input_date).getText().toString());
    }

    @Test
    public void generateShowsTheTemplatesLetterSavesTheFieldsAndBackReturnsToTheForm() {
        CoverLetterTempelateOne fresher = open(0);
        fill(fresher);

        String letter = generate(fresher);

        // The header has the name, both address lines, phone and email, then a blank line and the
        // date; the position is not part of it.
        assertTrue(letter.startsWith("Ada Lovelace\n1 Engine Road\nLondon\n555-0100\nada@example.com\n\nDate: 10-12-2026"));
        // The ad source "the Times" follows the letter's own "the", which is why "the the"
        // appears.
        assertTrue(letter.contains("applying for a position as Analyst at Analytical Ltd, as posted on your ad in the the Times."));
        assertEquals(View.VISIBLE, fresher.findViewById(R.id.coverContainer).getVisibility());
        assertEquals(View.GONE, fresher.findViewById(R.id.dataEntryLayout).getVisibility());
        assertEquals("Ada Lovelace", preferences.getString("name", null));
        assertEquals("5", preferences.getString("experience", null));
        assertEquals("2 Mill Lane", preferences.getString("companyaddress", null));

        // The first back press hides the letter and shows the form without finishing; only the
        // second one finishes.
        fresher.onBackPressed();
        assertEquals(View.VISIBLE, fresher.findViewById(R.id.dataEntryLayout).getVisibility());
        assertEquals(View.GONE, fresher.findViewById(R.id.coverContainer).getVisibility());
        assertFalse(fresher.isFinishing());
        fresher.onBackPressed();
        assertTrue(fresher.isFinishing());

        // Template 2 writes the experience into the letter and has no ad-source sentence.
        CoverLetterTempelateOne banking = open(2);
        fill(banking);
        String bankingLetter = generate(banking);
        assertTrue(bankingLetter.contains("I am a professional banker with 5 years of experience"));
        assertFalse(bankingLetter.contains("as posted on your ad"));

        // The saved experience comes back as typed, so a letter made again after a relaunch reads the same.
        assertEquals(bankingLetter, generate(open(2)));
        // The second generate writes the experience back unchanged.
        assertEquals("5", preferences.getString("experience", null));
    }

    @Test
    public void shareSendsTheLetterThroughTheChooser() {
        // Template 4 puts the qualification value into the graduation sentence, as the last
        // assertion checks.
        CoverLetterTempelateOne form = open(4);
        fill(form);
        String letter = generate(form);

        form.findViewById(R.id.btnShare).performClick();

        // Sharing starts a chooser whose EXTRA_INTENT is an ACTION_SEND carrying the exact letter
        // text.
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(letter, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(letter.contains("I graduated from Mathematics with a degree in Fashion Design."));
    }

    /** Opens the template's form, fills it but for the given fields, and tries to generate. */
    private CoverLetterTempelateOne withEmpty(int template, int... empty) {
        CoverLetterTempelateOne form = open(template);
        fill(form);
        for (int id : empty) {
            // Fields are emptied after fill, so every other field keeps its value.
            field(form, id).setText("");
        }
        // The returned form is then inspected for field errors and for whether the letter
        // appeared.
        generate(form);
        return form;
    }

    /**
     * Each field's error must be "Required" for the one id given and null for all others, and no
     * letter may be shown.
     */
    private static void assertOnlyRequired(CoverLetterTempelateOne form, int required) {
        for (int id : FIELDS) {
            assertEquals(id == required ? "Required" : null,
                    field(form, id).getError() == null ? null : field(form, id).getError().toString());
        }
        assertEquals(View.GONE, form.findViewById(R.id.coverContainer).getVisibility());
    }

    @Test
    public void onlyTheFirstEmptyRequiredFieldIsFlaggedAndNothingIsMade() {
        // Address2 comes before employer name in FIELDS, so only it is flagged; the unset "name"
        // preference shows that nothing was saved.
        assertOnlyRequired(withEmpty(0, R.id.input_address2, R.id.input_employer_name), R.id.input_address2);
        assertNull(preferences.getString("name", null));

        // Qualification is required by the HR and design templates, experience by the banking and
        // accountant ones.
        assertEquals(View.VISIBLE, withEmpty(0, R.id.input_qualification, R.id.input_experience)
                .findViewById(R.id.coverContainer).getVisibility());
        // The HR template flags qualification, the earlier of the two, and leaves experience
        // unflagged.
        assertOnlyRequired(withEmpty(1, R.id.input_qualification, R.id.input_experience), R.id.input_qualification);
        // The banking template with only experience empty flags that field and shows no letter.
        assertOnlyRequired(withEmpty(2, R.id.input_experience), R.id.input_experience);
    }
}
