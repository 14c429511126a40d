/*
 * Holds static state shared by screens, adapters and ResumeDatabase: the section lists that
 * adapters display and edit in place, the email that database reads filter on, and UI selection
 * indexes.
 */
package com.cytedor.resumebuilder.e;

import android.net.Uri;

import com.cytedor.resumebuilder.g.Certification;
import com.cytedor.resumebuilder.g.Publication;
import com.cytedor.resumebuilder.g.TestScore;

import java.util.ArrayList;
import java.util.List;

public class ResumeState {
    /**
     * ResumeDatabase's section getters bind this as their email filter, so it must be set before
     * they run.
     */
    public static String currentEmail;
    public static List<String> interests = new ArrayList<>();
    public static List<String> languages = new ArrayList<>();
    public static List<String> hobbies = new ArrayList<>();
    public static List<Certification> certifications = new ArrayList<>();
    public static List<Publication> publications = new ArrayList<>();
    public static List<TestScore> testScores = new ArrayList<>();
    public static int selectedTab;
    public static int templateIndex;
    public static int resumeSection;
    /**
     * The sections load the saved entries from the database only when this is 2.
     */
    public static int editMode;
    public static Uri photoUri = null;
    public static String photoPath = null;
    public static StringBuilder logBuffer = new StringBuilder();
}
