/*
 * Lists ResumeState.interests in a RecyclerView, one interest_custom row per entry, with the text
 * placed in proficiencyTxt. The adapter reads the static list on every count and bind. A row's
 * delete button removes that interest from the shared list and then rebinds everything, so the
 * removal is visible to any code that reads ResumeState.interests.
 */
package com.cytedor.resumebuilder.f;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytedor.resumebuilder.R;
import com.cytedor.resumebuilder.e.ResumeState;

public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.InterestViewHolder> {

    /**
     * Made once from the parent's context on the first row and reused; the context passed to the
     * constructor is not stored.
     */
    private LayoutInflater inflater;

    public InterestAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // There is no local copy, so whoever edits ResumeState.interests outside this adapter must
        // notify it before the next layout pass.
        return ResumeState.interests.size();
    }

    @Override
    public void onBindViewHolder(InterestViewHolder holder, final int position) {
        holder.interestText.setText(ResumeState.interests.get(position));
    }

    @Override
    public InterestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        final View view = this.inflater.inflate(R.layout.interest_custom, parent, false);
        return new InterestViewHolder(view);
    }

    public class InterestViewHolder extends RecyclerView.ViewHolder {
        TextView interestText;
        ImageButton deleteButton;

        public InterestViewHolder(View itemView) {
            super(itemView);
            this.deleteButton = itemView.findViewById(R.id.deleteBtn);
            this.interestText = itemView.findViewById(R.id.proficiencyTxt);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap before the rows are laid out again finds no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Later interests move down one index; for example, removing index 1 of three
                    // entries puts the old third entry at index 1 before the rebind.
                    ResumeState.interests.remove(getAdapterPosition());
                    InterestAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
