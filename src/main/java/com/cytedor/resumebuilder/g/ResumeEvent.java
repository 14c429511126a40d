package com.cytedor.resumebuilder.g;

import android.os.Bundle;

import com.cytedor.resumebuilder.EditActivity;

/**
 * An entry of a resume list (education, experience, project), shown as a title, a subtitle, a
 * detail and a caption. It is made from, and updated by, the result of EditActivity.
 */
public abstract class ResumeEvent {
    private String title;
    private String subtitle;
    private String detail;
    private String caption;

    public ResumeEvent(Bundle result) {
        update(result);
    }

    public void update(Bundle result) {
        title = result.getString(EditActivity.TITLE);
        subtitle = result.getString(EditActivity.SUBTITLE);
        detail = result.getString(EditActivity.DETAIL);
        caption = result.getString(EditActivity.CAPTION);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDetail() {
        return detail;
    }

    public String getCaption() {
        return caption;
    }
}
