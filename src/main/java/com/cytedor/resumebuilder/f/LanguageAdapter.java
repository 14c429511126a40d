/*
 * Lists ResumeState.languages in a RecyclerView with the same interest_custom row and
 * proficiencyTxt view the interest and hobby lists use. Count and binding come from the static
 * list at call time. Tapping a row's delete button removes that language from the shared list and
 * rebinds all rows, so other readers of ResumeState see the change right away.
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

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * Lazily built from the first parent view's context and cached; the constructor's context
     * argument goes unused.
     */
    private LayoutInflater inflater;

    public LanguageAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so outside changes to ResumeState.languages must be
        // followed by a notify call.
        return ResumeState.languages.size();
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, final int position) {
        holder.languageText.setText(ResumeState.languages.get(position));
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        final View view = this.inflater.inflate(R.layout.interest_custom, parent, false);
        return new LanguageViewHolder(view);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView languageText;
        ImageButton deleteButton;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            this.deleteButton = itemView.findViewById(R.id.deleteBtn);
            this.languageText = itemView.findViewById(R.id.proficiencyTxt);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap before the rows are laid out again finds no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Entries after the removed one shift down; for example, deleting index 0 of
                    // ["English", "French"] leaves "French" at index 0 for the full rebind.
                    ResumeState.languages.remove(getAdapterPosition());
                    LanguageAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
