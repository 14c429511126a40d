/*
 * Holds the personal details shown at the head of a resume as plain strings with getters and
 * setters.
 */
package com.cytedor.resumebuilder.g;

/**
 * The personal details at the top of a resume. The personalinfo table holds the same fields.
 */
public class PersonalInfo {
    /**
     * Every field starts as "", so a fresh record previews as empty lines; a null passed to a
     * setter would instead be printed as "null" by PreviewFragment's StringBuilder.
     */
    private String name = "";
    private String jobTitle = "";
    private String address1 = "";
    private String address2 = "";
    private String phone = "";
    private String email = "";
    /**
     * Objectives appears under its own Objective heading in the preview, not among the header
     * lines.
     */
    private String objectives = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getObjectives() {
        return objectives;
    }

    public void setObjectives(String objectives) {
        this.objectives = objectives;
    }
}
