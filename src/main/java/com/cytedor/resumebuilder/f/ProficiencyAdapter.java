/*
 * Supplies three fixed proficiency labels through a BaseAdapter, one profiency_custom view per
 * label. getItem returns the label string itself, and the position doubles as the item id.
 */
package com.cytedor.resumebuilder.f;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytedor.resumebuilder.R;

public class ProficiencyAdapter extends BaseAdapter {
    Context context;
    String[] proficiencies;

    public ProficiencyAdapter(Context context) {
        this.context = context;
        this.proficiencies = new String[] {
            "Native", "Professional", "Fluent"
        };
    }

    @Override
    public int getCount() {
        return this.proficiencies.length;
    }

    @Override
    public Object getItem(int i) {
        return this.proficiencies[i];
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, since the array is fixed and never reordered.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Each call inflates its own view, so no text from an earlier row carries over.
        View inflatedView = View.inflate(this.context, R.layout.profiency_custom, null);
        TextView proficiencyTxt = inflatedView.findViewById(R.id.proficiencyTxt);
        proficiencyTxt.setText(this.proficiencies[position]);
        return inflatedView;
    }
}
