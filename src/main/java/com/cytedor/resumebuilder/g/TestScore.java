/*
 * Holds one test result's name, score, date and authority as text.
 */
package com.cytedor.resumebuilder.g;

/**
 * One test taken: its name, the score, the date and the authority that set it.
 */
public class TestScore {
    private String testName;
    /**
     * Kept as a String because TestScoreAdapter passes it to setText, where an int would be taken
     * as a resource id.
     */
    private String score;
    private String date;
    private String authority;

    /**
     * Leaves all four fields null until the setters run.
     */
    public TestScore() {
    }

    /**
     * Arguments follow the order of a preview line: name, score, date, authority.
     */
    public TestScore(String testName, String score, String date, String authority) {
        this.testName = testName;
        this.score = score;
        this.date = date;
        this.authority = authority;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }
}
