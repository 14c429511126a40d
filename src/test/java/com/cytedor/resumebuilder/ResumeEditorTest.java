/*
 * Exercises MainActivity, the step-by-step resume editor, through its Next and Prev buttons, its
 * drawer ListView and its NavigationView. Each check looks at the fragment in content_frame and
 * the action bar title. STEPS and TITLES are indexed by step position, and assertStep checks both
 * at one index. The static helpers open, shown, click and pickStep are also imported by
 * SectionsTest. Each helper that changes the screen ends with idle(), so work posted by a click,
 * such as a fragment change, is done before anything is read.
 */
package com.cytedor.resumebuilder;

import static com.cytedor.resumebuilder.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.g.Certification;
import com.cytedor.resumebuilder.g.Project;
import com.cytedor.resumebuilder.sections.CertificationsFragment;
import com.cytedor.resumebuilder.sections.EducationFragment;
import com.cytedor.resumebuilder.sections.ExperienceFragment;
import com.cytedor.resumebuilder.sections.HobbiesFragment;
import com.cytedor.resumebuilder.sections.InterestsFragment;
import com.cytedor.resumebuilder.sections.LanguagesFragment;
import com.cytedor.resumebuilder.sections.PersonalInfoFragment;
import com.cytedor.resumebuilder.sections.PreviewFragment;
import com.cytedor.resumebuilder.sections.ProjectsFragment;
import com.cytedor.resumebuilder.sections.PublicationFragment;
import com.cytedor.resumebuilder.sections.SkillsFragment;
import com.cytedor.resumebuilder.sections.TestScoreFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The resume editor: its steps, the drawer, the preview and the resume kept across starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeEditorTest {

    /**
     * Fragment class expected at each step, in the order Next walks them. Index 11, the last, is
     * the preview.
     */
    private static final Class<?>[] STEPS = {PersonalInfoFragment.class, SkillsFragment.class,
            EducationFragment.class, ExperienceFragment.class, ProjectsFragment.class,
            CertificationsFragment.class, PublicationFragment.class, TestScoreFragment.class,
            InterestsFragment.class, HobbiesFragment.class, LanguagesFragment.class, PreviewFragment.class};
    /**
     * Action bar title expected at each step, read at the same index as STEPS.
     */
    private static final String[] TITLES = {"Personal Info", "Essential Skills", "Projects", "Education",
            "Experiences", "Certifications", "Publications", "Test Scores", "Interests", "Hobbies",
            "Languages", "Preview"};

    @Before
    public void setUp() throws Exception {
        TestSupport.resetState();
        TestSupport.copyDatabase();
    }

    /**
     * Builds a new MainActivity through setup, then idles so fragments committed during setup are
     * attached before a test looks at them.
     */
    static MainActivity open() {
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return editor;
    }

    static Fragment shown(MainActivity editor) {
        // Returns null if no fragment sits in content_frame, which would make assertStep fail with
        // a NullPointerException.
        return editor.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    static void click(MainActivity editor, int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    static void pickStep(MainActivity editor, int position) {
        ListView steps = editor.findViewById(R.id.optionsLV);
        // performItemClick needs a row view, so one is built from the adapter for that position.
        // The position is also passed as the row id.
        steps.performItemClick(steps.getAdapter().getView(position, null, steps), position, position);
        idle();
    }

    private static void assertStep(MainActivity editor, int step) {
        assertEquals(STEPS[step], shown(editor).getClass());
        assertEquals(TITLES[step], editor.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void nextAndPrevWalkTheStepsWithTheirTitles() {
        MainActivity editor = open();
        assertStep(editor, 0);
        // Prev is hidden on the first step. After eleven Next clicks the preview hides Next, and
        // eleven Prev clicks walk back from step 10 to 0 and hide Prev again.
        assertEquals(View.GONE, editor.findViewById(R.id.prevBtn).getVisibility());
        for (int step = 1; step < STEPS.length; step++) {
            click(editor, R.id.nextBtn);
            assertStep(editor, step);
        }
        assertEquals(View.GONE, editor.findViewById(R.id.nextBtn).getVisibility());
        // Starts at length - 2, which is 10, because the editor is on step 11 after the first
        // loop. Each Prev click should land on the index the loop names.
        for (int step = STEPS.length - 2; step >= 0; step--) {
            click(editor, R.id.prevBtn);
            assertStep(editor, step);
        }
        assertEquals(View.GONE, editor.findViewById(R.id.prevBtn).getVisibility());
    }

    @Test
    public void prevFromTheFirstStepAndNextPastPreviewChangeNothingShown() {
        MainActivity editor = open();
        Fragment first = shown(editor);
        // Prev is clicked even though it is hidden. performClick runs the listener regardless of
        // visibility, and the same fragment instance must stay shown.
        click(editor, R.id.prevBtn);
        assertSame(first, shown(editor));
        assertStep(editor, 0);

        // Jumps straight to step 11 through the list; a Next click there must leave the same
        // preview instance in place.
        pickStep(editor, 11);
        Fragment preview = shown(editor);
        click(editor, R.id.nextBtn);
        assertSame(preview, shown(editor));
    }

    @Test
    public void aStepPickedFromTheListAfterPreviewShowsItsButtonsAndNextGoesOn() {
        MainActivity editor = open();
        for (int step = 1; step < STEPS.length; step++) {
            click(editor, R.id.nextBtn);
        }
        // After walking to the preview, picking step 0 from the list brings Next back and keeps
        // Prev hidden. Next then moves to step 1, so a list pick also sets the position that Next
        // continues from.
        pickStep(editor, 0);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.nextBtn).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.prevBtn).getVisibility());

        click(editor, R.id.nextBtn);
        assertStep(editor, 1);
    }

    @Test
    public void theDrawerListAndTheNavigationMenuOpenTheirSections() {
        MainActivity editor = open();
        ListView steps = editor.findViewById(R.id.optionsLV);
        // A mix of positions is picked. Each pick must show that step's fragment and record the
        // position in ResumeState.selectedTab.
        for (int position : new int[]{1, 4, 5, 8, 10}) {
            pickStep(editor, position);
            assertEquals(STEPS[position], shown(editor).getClass());
            assertEquals(position, ResumeState.selectedTab);
        }
        assertEquals(STEPS.length, steps.getAdapter().getCount());
        // Row 10, the last one picked, is expected to be drawn in colorPrimaryDark.
        TextView selected = steps.getAdapter().getView(10, null, steps).findViewById(R.id.optionname);
        assertEquals(editor.getResources().getColor(R.color.colorPrimaryDark), selected.getCurrentTextColor());

        NavigationView navigation = editor.findViewById(R.id.navigation);
        int[] items = {R.id.action_personal_info, R.id.action_essentials, R.id.action_projects,
                R.id.action_experience, R.id.action_education, R.id.action_preview};
        // Holds the fragment expected after each menu item, at the same index as items. The title
        // is checked against the menu item's own title rather than TITLES.
        Class<?>[] sections = {PersonalInfoFragment.class, SkillsFragment.class, EducationFragment.class,
                ProjectsFragment.class, ExperienceFragment.class, PreviewFragment.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction triggers the menu item as a tap would, with no flags.
            navigation.getMenu().performIdentifierAction(items[i], 0);
            idle();
            assertEquals(sections[i], shown(editor).getClass());
            assertEquals(navigation.getMenu().findItem(items[i]).getTitle().toString(),
                    editor.getSupportActionBar().getTitle().toString());
        }
    }

    @Test
    public void previewShowsTheEnteredResume() {
        MainActivity editor = open();
        ((EditText) editor.findViewById(R.id.input_name)).setText("Ada Lovelace");
        ((EditText) editor.findViewById(R.id.input_objectives)).setText("Engines");
        click(editor, R.id.nextBtn);
        ((EditText) editor.findViewById(R.id.input_skills)).setText("Analysis");
        // Certifications and hobbies are added straight to ResumeState's static lists rather than
        // through their sections, and the preview must still show them.
        ResumeState.certifications.add(new Certification("Engines", "1843", "Royal Society"));
        ResumeState.hobbies.add("Poetry");

        pickStep(editor, 11);

        String preview = ((TextView) editor.findViewById(R.id.previewTxt)).getText().toString();
        // The preview opens with the name line and shows each section as a heading line followed
        // by its content. A certification built as ("Engines", "1843", "Royal Society") reads
        // "Engines, Royal Society, 1843".
        assertTrue(preview, preview.startsWith("Ada Lovelace\n"));
        assertTrue(preview, preview.contains("Objective\nEngines\n"));
        assertTrue(preview, preview.contains("Skills\nAnalysis\n"));
        assertTrue(preview, preview.contains("Certifications\nEngines, Royal Society, 1843\n"));
        assertTrue(preview, preview.contains("Hobbies\nPoetry\n"));
    }

    @Test
    public void aRecreatedEditorKeepsItsStepAndSection() {
        // Keeps the controller so that the same activity can later be recreated, as on a
        // configuration change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        pickStep(controller.get(), 4);
        ((ProjectsFragment) shown(controller.get())).getResumeData().projects.add(new Project(new Bundle()));

        // After recreate the editor must be back on step 4 with the one added project still in its
        // ResumeData. Next then goes to step 5, so the step index is restored as well.
        controller.recreate();
        idle();
        MainActivity editor = controller.get();
        assertStep(editor, 4);
        assertEquals(1, ((ProjectsFragment) shown(editor)).getResumeData().projects.size());
        click(editor, R.id.nextBtn);
        assertStep(editor, 5);
    }

    @Test
    public void theResumeSurvivesTheEditorsStopAndANewStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity editor = controller.get();
        idle();
        click(editor, R.id.nextBtn);
        ((EditText) editor.findViewById(R.id.input_skills)).setText("Analysis");
        // Skills are typed on step 1, then the activity is paused, stopped and destroyed. A fresh
        // editor must show the same text on step 1, so the entry outlives the activity instance.
        controller.pause().stop().destroy();

        MainActivity again = open();
        click(again, R.id.nextBtn);
        assertEquals("Analysis", ((EditText) again.findViewById(R.id.input_skills)).getText().toString());
    }
}
