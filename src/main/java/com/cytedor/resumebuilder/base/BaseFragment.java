package com.cytedor.resumebuilder.base;

import androidx.fragment.app.Fragment;

import com.cytedor.resumebuilder.g.ResumeData;

/**
 * A resume section. Each section reads and changes the ResumeData handed to it by MainActivity.
 */
public class BaseFragment extends Fragment {
    private ResumeData resumeData;

    public void setResumeData(ResumeData resumeData) {
        this.resumeData = resumeData;
    }

    public ResumeData getResumeData() {
        return resumeData;
    }
}
