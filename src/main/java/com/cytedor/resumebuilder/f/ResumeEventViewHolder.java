/*
 * Holds one entry row's action view and four text views, and forwards taps on the action view to
 * the OnItemActionListener with the row's position read from that view's tag.
 */
package com.cytedor.resumebuilder.f;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytedor.resumebuilder.R;

/**
 * A row of item_resume_event. A tap on its action view hands the position bound into that view's
 * tag to the listener.
 */
public class ResumeEventViewHolder extends RecyclerView.ViewHolder {
    public View actionView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;
    public TextView captionText;

    /**
     * The listener is final because the click handler below captures it.
     */
    public ResumeEventViewHolder(View itemView, final ResumeEventAdapter.OnItemActionListener listener) {
        super(itemView);
        actionView = itemView.findViewById(R.id.actionView);
        titleText = itemView.findViewById(R.id.titleTxt);
        subtitleText = itemView.findViewById(R.id.subtitleTxt);
        detailText = itemView.findViewById(R.id.detailTxt);
        captionText = itemView.findViewById(R.id.captionTxt);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag must hold an Integer before any tap, since unboxing a missing tag throws
                // a NullPointerException.
                listener.onItemAction((Integer) view.getTag());
            }
        });
    }
}
