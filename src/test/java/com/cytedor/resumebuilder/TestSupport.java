package com.cytedor.resumebuilder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.cytedor.resumebuilder.c.ResumeDatabase;
import com.cytedor.resumebuilder.e.ResumeState;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: ResumeState as a fresh launch leaves it, the database as SplashActivity
 * copies it, and reads of what the app did.
 */
final class TestSupport {

    /** ResumeState is static, so each test starts from what SplashActivity sets. */
    static void resetState() {
        ResumeState.currentEmail = "user@gmail.com";
        ResumeState.editMode = 2;
        ResumeState.selectedTab = 0;
        ResumeState.templateIndex = 0;
        ResumeState.resumeSection = 0;
        ResumeState.interests = new ArrayList<>();
        ResumeState.languages = new ArrayList<>();
        ResumeState.hobbies = new ArrayList<>();
        ResumeState.certifications = new ArrayList<>();
        ResumeState.publications = new ArrayList<>();
        ResumeState.testScores = new ArrayList<>();
        ResumeState.photoUri = null;
        ResumeState.photoPath = null;
    }

    /** Copies the bundled database the way SplashActivity does on a first launch. */
    static void copyDatabase() throws Exception {
        new ResumeDatabase(RuntimeEnvironment.getApplication()).openWritable().copyDatabaseFromAssets();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a query on the app's database, each as its columns joined by '|'. */
    static List<String> rows(String sql, String... args) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("resumedb.sqlite").getPath();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        } finally {
            db.close();
        }
        return rows;
    }

    /** The next activity of the app's own that this one started, skipping the libraries' ones. */
    static Intent nextStarted(Activity activity) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null
                    && intent.getComponent().getClassName().startsWith(activity.getPackageName())) {
                return intent;
            }
        }
        return null;
    }
}
