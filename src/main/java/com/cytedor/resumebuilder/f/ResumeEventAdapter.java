/*
 * Generic RecyclerView adapter that binds any ResumeEvent list to item_resume_event rows, filling
 * title, subtitle, detail and caption from the item. Subclasses adjust each freshly created holder
 * through configureViewHolder, as EducationAdapter does by hiding the detail line. The listener
 * passed in is handed to every holder, and attachEmptyView links an outside view whose visibility
 * follows whether the list is empty.
 */
package com.cytedor.resumebuilder.f;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytedor.resumebuilder.R;
import com.cytedor.resumebuilder.g.ResumeEvent;

import java.util.List;

/**
 * Base adapter for lists of resume events shown with the item_resume_event layout.
 */
public abstract class ResumeEventAdapter<T extends ResumeEvent>
        extends RecyclerView.Adapter<ResumeEventViewHolder> {

    public interface OnItemActionListener {
        void onItemAction(int position);
    }

    /**
     * Stored as passed, not copied, so changes the caller makes to this list show after a notify
     * call.
     */
    private List<T> items;
    private OnItemActionListener listener;

    public ResumeEventAdapter(List<T> items, OnItemActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ResumeEventViewHolder viewHolder, int position) {
        T item = items.get(position);

        // The bound position is stored as the action view's tag and refreshed on every bind, so a
        // recycled view never keeps an old index.
        viewHolder.actionView.setTag(position);
        viewHolder.titleText.setText(item.getTitle());
        viewHolder.subtitleText.setText(item.getSubtitle());
        viewHolder.detailText.setText(item.getDetail());
        viewHolder.captionText.setText(item.getCaption());
    }

    @Override
    public ResumeEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_resume_event, parent, false);
        ResumeEventViewHolder viewHolder = new ResumeEventViewHolder(view, listener);
        // Runs once per created holder, not per bind, so changes made there persist across
        // recycling.
        configureViewHolder(viewHolder);
        return viewHolder;
    }

    protected void configureViewHolder(ResumeEventViewHolder viewHolder) {}

    public ResumeEventAdapter<T> attachEmptyView(final View emptyView) {
        // onChanged fires only for notifyDataSetChanged, not for range notifications or when
        // attached. The empty view therefore keeps its current visibility until the first full
        // change.
        this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                emptyView.setVisibility(
                        ResumeEventAdapter.this.getItemCount() == 0
                            ? View.VISIBLE
                            : View.INVISIBLE);
            }
        });
        return this;
    }
}
