/*
 * Drives the app's entry screens under Robolectric and checks where each one leads. The splash
 * tests poll from the test thread for the activity that the splash screen's timer starts. A first
 * launch is expected to set the "flag" preference to 1, leave personalinfo empty, and set
 * ResumeState's email and edit mode before the options screen opens. The gallery tests tap a
 * RecyclerView row, then check the template index written to ResumeState and the activity started
 * next. setUp clears the static fields that the tests read afterwards.
 */
package com.cytedor.resumebuilder;

import static com.cytedor.resumebuilder.TestSupport.idle;
import static com.cytedor.resumebuilder.TestSupport.nextStarted;
import static com.cytedor.resumebuilder.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytedor.resumebuilder.e.ResumeState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The way in: the splash screen, the main options and the two template galleries.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // ResumeState fields are static and outlive a single test, so the email and edit mode are
        // cleared here. The first-launch test can then only see values that this launch's splash
        // screen set.
        TestSupport.resetState();
        ResumeState.currentEmail = null;
        ResumeState.editMode = 0;
    }

    /** Waits for the splash timer's own thread to start the next screen. */
    private static Intent afterTheTimer(SplashActivity splash) throws InterruptedException {
        // Polls up to 100 times at 100 ms, about ten seconds in all, and stops as soon as
        // nextStarted reports an intent. It returns null if nothing was started in that time.
        Intent next = null;
        for (int wait = 0; next == null && wait < 100; wait++) {
            Thread.sleep(100);
            next = nextStarted(splash);
        }
        return next;
    }

    @Test
    public void firstLaunchCopiesTheDatabaseAndOpensTheOptionsAfterTheTimer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms Robolectric built the app's App class as the Application, since the launch flow
        // is expected to run under it.
        assertTrue(app instanceof App);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // After a first launch the default preferences hold flag = 1 (an absent key reads as 0
        // here), and personalinfo has no rows.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("flag", 0));
        assertEquals(0, rows("select * from personalinfo").size());

        // If the timer never fires, afterTheTimer returns null and this line fails with a
        // NullPointerException rather than an assertion message.
        assertEquals(MainOptionsActivity.class.getName(), afterTheTimer(splash).getComponent().getClassName());
        // The splash screen is expected to leave ResumeState with the default email and edit mode
        // 2 before the options screen opens.
        assertEquals("user@gmail.com", ResumeState.currentEmail);
        assertEquals(2, ResumeState.editMode);
        // The splash activity finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchKeepsTheSavedDatabase() throws Exception {
        // The database is copied in and a personal-info row saved before the splash runs, and the
        // flag is already 1, so this launch counts as a later one.
        TestSupport.copyDatabase();
        Application app = RuntimeEnvironment.getApplication();
        new com.cytedor.resumebuilder.c.ResumeDatabase(app).openWritable()
                .savePersonalInfo("Ada", "Engineer", "1 Road", "Town", "123", "ada@example.com", "Build");
        // commit, unlike apply, writes the flag synchronously, so the value is in place before the
        // splash activity is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("flag", 1).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The returned intent is not checked; waiting only lets the timer run its course before
        // the row is looked for.
        afterTheTimer(splash);

        // The row saved before launch is still there, so a later launch has not replaced the
        // database.
        assertEquals(1, rows("select * from personalinfo where email = ?", "ada@example.com").size());
    }

    @Test
    public void eachOptionCardOpensItsGallery() {
        MainOptionsActivity options = Robolectric.buildActivity(MainOptionsActivity.class).setup().get();

        // Each click is followed by idle() so posted work runs before nextStarted reads the
        // started intent.
        options.findViewById(R.id.btnGenerateResume).performClick();
        idle();
        assertEquals(ResumeTemplates.class.getName(), nextStarted(options).getComponent().getClassName());
        options.findViewById(R.id.btnGenerateCover).performClick();
        idle();
        assertEquals(CoverTemplates.class.getName(), nextStarted(options).getComponent().getClassName());
    }

    @Test
    public void resumeGalleryShowsTwelveTemplatesAndATapOpensTheEditorAtIt() {
        ResumeTemplates gallery = Robolectric.buildActivity(ResumeTemplates.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.resumeTemplatesRV);
        // The resume gallery lists twelve templates, and the first cell's image must have been
        // created from R.drawable.seven.
        assertEquals(12, grid.getAdapter().getItemCount());
        ImageView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.templateimg);
        assertEquals(R.drawable.seven, shadowOf(first.getDrawable()).getCreatedFromResId());

        // Tapping position 3 should store 3 in ResumeState.templateIndex and start MainActivity.
        // No idle() is run, so both effects must happen within the click itself.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals(3, ResumeState.templateIndex);
        assertEquals(MainActivity.class.getName(), nextStarted(gallery).getComponent().getClassName());
    }

    @Test
    public void coverGalleryShowsFiveTitledTemplatesAndATapOpensThatTemplatesForm() {
        CoverTemplates gallery = Robolectric.buildActivity(CoverTemplates.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.resumeTemplatesRV);
        // Five cover templates. Position 2 is titled "Banking Cover Letter", and tapping it stores
        // index 2 and starts CoverLetterTempelateOne.
        assertEquals(5, grid.getAdapter().getItemCount());
        TextView title = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.subNameTxt);
        assertEquals("Banking Cover Letter", title.getText().toString());

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals(2, ResumeState.templateIndex);
        assertEquals(CoverLetterTempelateOne.class.getName(), nextStarted(gallery).getComponent().getClassName());
    }
}
