/*
 * Holds one publication's publisher, title, year, journal and description as text.
 */
package com.cytedor.resumebuilder.g;

/**
 * One publication, every field kept as typed text.
 */
public class Publication {
    private String publisher;
    private String title;
    /**
     * year is a String, so it is stored exactly as typed and nothing checks that it is a number.
     */
    private String year;
    private String journal;
    private String description;

    /**
     * Leaves all five fields null; PreviewFragment appends them as they are, so unset ones print
     * as "null".
     */
    public Publication() {
    }

    /**
     * Arguments are assigned publisher first and then title, while the preview prints title first.
     */
    public Publication(String publisher, String title, String year, String journal, String description) {
        this.publisher = publisher;
        this.title = title;
        this.year = year;
        this.journal = journal;
        this.description = description;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getJournal() {
        return journal;
    }

    public void setJournal(String journal) {
        this.journal = journal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
