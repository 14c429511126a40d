/*
 * Plain holder of one certification's title, duration, organization and owning resume name, all as
 * text.
 */
package com.cytedor.resumebuilder.g;

/**
 * One certification: its title, how long it took, the organization that gave it, and the resume it
 * belongs to.
 */
public class Certification {
    private String title;
    private String duration;
    private String organization;
    /**
     * Only setResumeName assigns it; neither constructor does, so it stays null until that setter
     * runs.
     */
    private String resumeName;

    /**
     * Leaves every field null; PreviewFragment appends such fields as they are, so they print as
     * "null".
     */
    public Certification() {
    }

    public Certification(String title, String duration, String organization) {
        this.title = title;
        this.duration = duration;
        this.organization = organization;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }
}
