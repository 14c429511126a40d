/*
 * Shows the static ResumeState.testScores list as rows of test name, score, date and authority,
 * each with a delete button. The row count and every bound value are read from that list at call
 * time. A delete removes the entry from the list directly and then redraws all rows, so any other
 * reader of the list sees the removal too.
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

/**
 * Displays ResumeState.testScores directly. Code that changes the list must notify this adapter.
 */
public class TestScoreAdapter extends RecyclerView.Adapter<TestScoreAdapter.TestScoreViewHolder> {

    /**
     * Created on the first onCreateViewHolder from the parent's context and reused after that.
     */
    private LayoutInflater inflater;

    /**
     * The context argument is not kept; the inflater is taken from the parent view instead.
     */
    public TestScoreAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return ResumeState.testScores.size();
    }

    @Override
    public void onBindViewHolder(TestScoreViewHolder holder, final int position) {
        // Each value is a String, so setText shows the text itself rather than treating it as a
        // resource id.
        holder.testNameText.setText(ResumeState.testScores.get(position).getTestName());
        holder.scoreText.setText(ResumeState.testScores.get(position).getScore());
        holder.dateText.setText(ResumeState.testScores.get(position).getDate());
        holder.authorityText.setText(ResumeState.testScores.get(position).getAuthority());
    }

    @Override
    public TestScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        final View view = this.inflater.inflate(R.layout.testscores_custom, parent, false);
        return new TestScoreViewHolder(view);
    }

    /**
     * Non-static so the delete handler can reach TestScoreAdapter.this to notify it.
     */
    public class TestScoreViewHolder extends RecyclerView.ViewHolder {
        TextView testNameText;
        TextView scoreText;
        TextView dateText;
        TextView authorityText;
        ImageButton deleteButton;

        public TestScoreViewHolder(View itemView) {
            super(itemView);
            this.testNameText = itemView.findViewById(R.id.testNameTxt);
            this.scoreText = itemView.findViewById(R.id.scoreTxt);
            this.dateText = itemView.findViewById(R.id.dateTxt);
            this.authorityText = itemView.findViewById(R.id.authorityTxt);
            this.deleteButton = itemView.findViewById(R.id.deleteBtn);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap before the rows are laid out again finds no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ResumeState.testScores.remove(getAdapterPosition());
                    // A full notifyDataSetChanged rebinds every row, so the rows after the removed
                    // one pick up their shifted positions.
                    TestScoreAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
