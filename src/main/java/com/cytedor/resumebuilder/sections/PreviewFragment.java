/*
 * Builds the whole resume as one block of text in onCreateView and shows it in a single TextView.
 * The header lines come from PersonalInfo, and the text sections and three entry lists come from
 * the given ResumeData. Certifications, publications, test scores, interests, hobbies and
 * languages come from the static lists in ResumeState. The text is built only when the view is
 * created, so later edits show only after the fragment's view is made again.
 */
package com.cytedor.resumebuilder.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytedor.resumebuilder.R;
import com.cytedor.resumebuilder.base.BaseFragment;
import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.g.Certification;
import com.cytedor.resumebuilder.g.PersonalInfo;
import com.cytedor.resumebuilder.g.Publication;
import com.cytedor.resumebuilder.g.ResumeData;
import com.cytedor.resumebuilder.g.ResumeEvent;
import com.cytedor.resumebuilder.g.TestScore;

import java.util.List;

/**
 * Shows the whole resume as entered: the ResumeData sections and the lists held in ResumeState.
 */
public class PreviewFragment extends BaseFragment {

    /**
     * The data must be set here, before onCreateView reads it through getResumeData.
     */
    public static BaseFragment newInstance(ResumeData data) {
        BaseFragment fragment = new PreviewFragment();
        fragment.setResumeData(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview, container, false);
        ResumeData resume = getResumeData();
        PersonalInfo info = resume.personalInfo;
        StringBuilder text = new StringBuilder();
        // Six header lines, one per field, each ended by a newline.
        text.append(info.getName()).append("\n").append(info.getJobTitle()).append("\n")
                .append(info.getAddress1()).append("\n").append(info.getAddress2()).append("\n")
                .append(info.getPhone()).append("\n").append(info.getEmail()).append("\n");
        // Each section opens with a blank line and its title; for example, skills "Java" adds
        // "\nSkills\nJava\n".
        section(text, "Objective").append(info.getObjectives()).append("\n");
        section(text, "Skills").append(resume.skills).append("\n");
        section(text, "Languages").append(resume.languages).append("\n");
        // section returns the same builder, so its result can be passed straight to events.
        events(section(text, "Education"), resume.educationList);
        events(section(text, "Experiences"), resume.experiences);
        events(section(text, "Projects"), resume.projects);
        section(text, "Certifications");
        // One line per certification: title, organization, duration, joined by ", ".
        for (Certification certification : ResumeState.certifications) {
            text.append(certification.getTitle()).append(", ").append(certification.getOrganization())
                    .append(", ").append(certification.getDuration()).append("\n");
        }
        section(text, "Publications");
        for (Publication publication : ResumeState.publications) {
            text.append(publication.getTitle()).append(", ").append(publication.getPublisher()).append(", ")
                    .append(publication.getJournal()).append(", ").append(publication.getYear()).append("\n")
                    .append(publication.getDescription()).append("\n");
        }
        section(text, "Test Scores");
        // Test score lines read "name: score, date, authority".
        for (TestScore testScore : ResumeState.testScores) {
            text.append(testScore.getTestName()).append(": ").append(testScore.getScore()).append(", ")
                    .append(testScore.getDate()).append(", ").append(testScore.getAuthority()).append("\n");
        }
        lines(section(text, "Interests"), ResumeState.interests);
        lines(section(text, "Hobbies"), ResumeState.hobbies);
        // This second Languages heading lists ResumeState.languages, separate from the ResumeData
        // languages text above.
        lines(section(text, "Languages"), ResumeState.languages);
        ((TextView) view.findViewById(R.id.previewTxt)).setText(text.toString());
        return view;
    }

    /**
     * Appends "\n", the title and "\n", and returns the builder for chaining.
     */
    private static StringBuilder section(StringBuilder text, String title) {
        return text.append("\n").append(title).append("\n");
    }

    /**
     * Each entry takes three lines: "title, subtitle", then detail, then caption; an empty list
     * adds nothing under the heading.
     */
    private static void events(StringBuilder text, List<? extends ResumeEvent> events) {
        for (ResumeEvent event : events) {
            text.append(event.getTitle()).append(", ").append(event.getSubtitle()).append("\n")
                    .append(event.getDetail()).append("\n").append(event.getCaption()).append("\n");
        }
    }

    /**
     * One line per string, so an empty list leaves the heading alone; null entries would print as
     * "null".
     */
    private static void lines(StringBuilder text, List<String> lines) {
        for (String line : lines) {
            text.append(line).append("\n");
        }
    }
}
