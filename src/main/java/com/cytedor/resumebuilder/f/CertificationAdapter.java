/*
 * Shows ResumeState.certifications in a RecyclerView, one certifications_custom row per entry with
 * title, duration and organization. The adapter keeps no copy of the data: the item count and
 * binding read the static list at call time. A row's delete button removes its entry from that
 * same list and then asks for a full rebind, so every other reader of ResumeState sees the removal
 * at once.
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

public class CertificationAdapter extends RecyclerView.Adapter<CertificationAdapter.CertificationViewHolder> {

    /**
     * Created lazily from the first parent's context and reused for every later row; the
     * constructor's context argument is not kept.
     */
    private LayoutInflater inflater;

    public CertificationAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        // Because the static list is read directly, code that changes it elsewhere must call
        // notifyDataSetChanged, or the count and the bound rows drift apart.
        return ResumeState.certifications.size();
    }

    @Override
    public void onBindViewHolder(CertificationViewHolder holder, final int position) {
        holder.titleText.setText(ResumeState.certifications.get(position).getTitle());
        holder.durationText.setText(ResumeState.certifications.get(position).getDuration());
        holder.organizationText.setText(ResumeState.certifications.get(position).getOrganization());
    }

    @Override
    public CertificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create layout inflater with context
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        final View view = this.inflater.inflate(R.layout.certifications_custom, parent, false);
        return new CertificationViewHolder(view);
    }

    public class CertificationViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView durationText;
        TextView organizationText;
        ImageButton deleteButton;

        public CertificationViewHolder(View itemView) {
            super(itemView);
            this.deleteButton = itemView.findViewById(R.id.deleteBtn);
            this.titleText = itemView.findViewById(R.id.titleTxt);
            this.durationText = itemView.findViewById(R.id.durationTxt);
            this.organizationText = itemView.findViewById(R.id.organizationTxt);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap before the rows are laid out again finds no position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // notifyDataSetChanged rebinds every row, and positions after the removed one
                    // shift down by one; for example, deleting index 1 of 3 moves the old index 2
                    // to 1.
                    ResumeState.certifications.remove(getAdapterPosition());
                    CertificationAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }
}
