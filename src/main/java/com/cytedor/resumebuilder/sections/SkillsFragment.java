/*
 * Edits free-text skills and languages for a ResumeData bound through newInstance. Each field has
 * a watcher that copies every text change straight into the resume object. In edit mode 2, the
 * fields are filled from the saved values.
 */
package com.cytedor.resumebuilder.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytedor.resumebuilder.R;
import com.cytedor.resumebuilder.e.ResumeState;
import com.cytedor.resumebuilder.g.ResumeData;
import com.cytedor.resumebuilder.base.BaseFragment;
import com.cytedor.resumebuilder.base.SimpleTextWatcher;

public class SkillsFragment extends BaseFragment {
    public static BaseFragment newInstance(ResumeData data) {
        BaseFragment fragment = new SkillsFragment();
        fragment.setResumeData(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_essentials, container, false);

        final ResumeData resume = getResumeData();
        final EditText skillsEt = view.findViewById(R.id.input_skills);
        skillsEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke overwrites resume.skills with the full current text, so the
                // resume always holds the field's latest contents.
                resume.skills = s.toString();
            }
        });

        final EditText languagesEt = view.findViewById(R.id.input_languages);
        languagesEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resume.languages = s.toString();
            }
        });

        // In edit mode, show the saved values
        if (ResumeState.editMode == 2) {
            // The watchers are already attached, so each setText fires onTextChanged and writes
            // the same saved value back into the resume, leaving it unchanged.
            skillsEt.setText(resume.skills);
            languagesEt.setText(resume.languages);
        }

        return view;
    }
}
