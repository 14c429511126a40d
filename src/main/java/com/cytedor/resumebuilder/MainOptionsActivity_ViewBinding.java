/*
 * Wires MainOptionsActivity's two card fields to their views and routes clicks on both to its
 * onViewClicked. The constructor keeps its own references to the clicked views because unbind
 * nulls the activity's fields but still has to remove the listeners from those views. unbind may
 * be called only once; a second call throws.
 */
package com.cytedor.resumebuilder;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainOptionsActivity_ViewBinding implements Unbinder {
    private MainOptionsActivity target;

    private View generateResumeView;
    private View generateCoverView;

    public MainOptionsActivity_ViewBinding(MainOptionsActivity target, View source) {
        this.target = target;

        View resumeView;
        // Throws IllegalStateException naming the field and the method if the layout has no
        // btnGenerateResume view; castView then fails if the view is not a CardView.
        resumeView = Utils.findRequiredView(source, R.id.btnGenerateResume, "field 'btnGenerateResume' and method 'onViewClicked'");
        target.btnGenerateResume = Utils.castView(resumeView, R.id.btnGenerateResume, "field 'btnGenerateResume'", CardView.class);
        generateResumeView = resumeView;
        // DebouncingOnClickListener drops a click that arrives before it re-enables after the
        // previous one, so a fast double tap does not start two screens.
        resumeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View coverView;
        coverView = Utils.findRequiredView(source, R.id.btnGenerateCover, "field 'btnGenerateCover' and method 'onViewClicked'");
        target.btnGenerateCover = Utils.castView(coverView, R.id.btnGenerateCover, "field 'btnGenerateCover'", CardView.class);
        generateCoverView = coverView;
        coverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MainOptionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnGenerateResume = null;
        target.btnGenerateCover = null;

        generateResumeView.setOnClickListener(null);
        generateResumeView = null;
        generateCoverView.setOnClickListener(null);
        generateCoverView = null;
    }
}
