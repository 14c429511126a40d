/*
 * Lists ResumeState.hobbies in a RecyclerView using the interest_custom row layout, writing each
 * hobby into the proficiencyTxt view. Binding and counting read the static list live. Each row's
 * delete button removes its hobby from that list and triggers a full rebind, so the change is
 * shared with every other reader of ResumeState.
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

public class HobbyAdapter extends RecyclerView.Adapter<HobbyAdapter.HobbyViewHolder> {

    /**
     * Built on the first onCreateViewHolder from the parent's context and cached; the constructor
     * ignores its context.
     */
    private LayoutInflater inflater;

    public HobbyAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so any outside change to it needs a
        // notify call before the next layout.
        return ResumeState.hobbies.size();
    }

    @Override
    public void onBindViewHolder(HobbyViewHolder holder, final int position) {
        holder.hobbyText.setText(ResumeState.hobbies.get(position));
    }

    @Override
    public HobbyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        final View view = this.inflater.inflate(R.layout.interest_custom, parent, false);
        return new HobbyViewHolder(view);
    }

    public class HobbyViewHolder extends RecyclerView.ViewHolder {
        TextView hobbyText;
        ImageButton deleteButton;

        public HobbyViewHolder(View itemView) {
            super(itemView);
            this.deleteButton = itemView.findViewById(R.id.deleteBtn);
            this.hobbyText = itemView.findViewById(R.id.proficiencyTxt);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap before the rows are laid out again finds no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Removal shifts later entries down; for example, deleting index 0 of
                    // ["Chess", "Golf"] leaves "Golf" at index 0.
                    ResumeState.hobbies.remove(getAdapterPosition());
                    HobbyAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
