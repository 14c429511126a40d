/*
 * Shows ResumeState.publications in a RecyclerView, one publications_custom row per entry, filled
 * with publisher, year, title, journal and description. It holds no list of its own: counting and
 * binding read the static list on each call. A row's delete button removes that entry from the
 * shared list before a full rebind, so every other reader of ResumeState sees the same contents.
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

public class PublicationAdapter extends RecyclerView.Adapter<PublicationAdapter.PublicationViewHolder> {

    /**
     * Created from the first parent's context and kept for every later row; the constructor's
     * context is not stored.
     */
    private LayoutInflater inflater;

    public PublicationAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Because the count is read live, changes to ResumeState.publications elsewhere need a
        // notify call to stay in step with the rows shown.
        return ResumeState.publications.size();
    }

    @Override
    public void onBindViewHolder(PublicationViewHolder holder, final int position) {
        // Each line indexes the list again. position stays valid only while list changes are
        // followed by a notify call.
        holder.publisherText.setText(ResumeState.publications.get(position).getPublisher());
        holder.yearText.setText(ResumeState.publications.get(position).getYear());
        holder.titleText.setText(ResumeState.publications.get(position).getTitle());
        holder.journalText.setText(ResumeState.publications.get(position).getJournal());
        holder.descriptionText.setText(ResumeState.publications.get(position).getDescription());
    }

    @Override
    public PublicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create layout inflater with context
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        final View view = this.inflater.inflate(R.layout.publications_custom, parent, false);
        return new PublicationViewHolder(view);
    }

    public class PublicationViewHolder extends RecyclerView.ViewHolder {
        TextView publisherText;
        TextView yearText;
        TextView titleText;
        TextView journalText;
        TextView descriptionText;
        ImageButton deleteButton;

        public PublicationViewHolder(View itemView) {
            super(itemView);
            this.publisherText = itemView.findViewById(R.id.publisherTxt);
            this.yearText = itemView.findViewById(R.id.yearTxt);
            this.titleText = itemView.findViewById(R.id.titleTxt);
            this.journalText = itemView.findViewById(R.id.JournalTxt);
            this.descriptionText = itemView.findViewById(R.id.descriptionTxt);
            this.deleteButton = itemView.findViewById(R.id.deleteBtn);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap before the rows are laid out again finds no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Removing by position shifts later publications down one index; for example,
                    // deleting index 2 of 4 moves the old index 3 to 2. The full rebind then
                    // refreshes every row's text.
                    ResumeState.publications.remove(getAdapterPosition());
                    PublicationAdapter.this.notifyDataSetChanged();
                }
            });
        }


    }
}
