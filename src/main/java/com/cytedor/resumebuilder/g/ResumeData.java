/*
 * Groups the editable resume: personal details, skills and languages text, and three entry lists.
 */
package com.cytedor.resumebuilder.g;

import java.util.ArrayList;
import java.util.List;

/**
 * The resume being edited. MainActivity keeps it as Gson JSON in the default SharedPreferences.
 */
public class ResumeData {
    public PersonalInfo personalInfo;
    public String skills;
    public String languages;
    public List<Education> educationList;
    public List<Experience> experiences;
    public List<Project> projects;

    /**
     * Fills every field with an empty value; a plain new ResumeData leaves them all null, and the
     * list sections and the preview read them without checks.
     */
    public static ResumeData createEmpty() {
        ResumeData data = new ResumeData();
        data.personalInfo = new PersonalInfo();
        data.skills = "";
        data.languages = "";
        data.educationList = new ArrayList<>();
        data.experiences = new ArrayList<>();
        data.projects = new ArrayList<>();
        return data;
    }
}
