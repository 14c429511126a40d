/*
 * Connects CoverTemplates.resumeTemplatesRV to the layout's resumeTemplatesRV view on bind and
 * clears it on unbind.
 */
package com.cytedor.resumebuilder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CoverTemplates_ViewBinding implements Unbinder {
    private CoverTemplates target;

    public CoverTemplates_ViewBinding(CoverTemplates target, View source) {
        this.target = target;

        // Throws if the layout lacks that id or the view is not a RecyclerView.
        target.resumeTemplatesRV = Utils.findRequiredViewAsType(source, R.id.resumeTemplatesRV, "field 'resumeTemplatesRV'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CoverTemplates target = this.target;
        // target is cleared before the field is reset, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resumeTemplatesRV = null;
    }
}
