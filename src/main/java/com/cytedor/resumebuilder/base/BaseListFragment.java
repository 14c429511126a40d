/*
 * Shared frame for the resume's list sections. onCreateView inflates the list layout, asks the
 * subclass for an adapter through createAdapter, wires the add button to addItem and refreshes
 * once. A tap on an entry's action reaches onItemAction, which opens an Edit/Remove dialog and
 * routes the choice to editItem or removeItem. Subclasses own the list and change it; this class
 * only redraws it through refreshList.
 */
package com.cytedor.resumebuilder.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytedor.resumebuilder.R;
import com.cytedor.resumebuilder.f.ResumeEventAdapter;
import com.cytedor.resumebuilder.g.ResumeEvent;

/**
 * A list section of the resume: its entries, an empty view shown while there are none, and an add
 * button. Tapping an entry's action offers to edit or remove it.
 */
public abstract class BaseListFragment<T extends ResumeEvent> extends BaseFragment
        implements ResumeEventAdapter.OnItemActionListener {

    /**
     * Set in onCreateView, so refreshList must not run before the view has been created.
     */
    private ResumeEventAdapter<T> adapter;

    /**
     * Creates the adapter over the section's list; it shows emptyView while that list is empty.
     */
    protected abstract ResumeEventAdapter<T> createAdapter(View emptyView);

    /**
     * Receives the tapped position; no refresh follows the call here, since the edit finishes
     * later in another screen.
     */
    public abstract void editItem(int position);

    protected abstract void addItem();

    protected abstract void removeItem(int position);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        RecyclerView listView = view.findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter(view.findViewById(R.id.emptyView));
        listView.setAdapter(adapter);
        view.findViewById(R.id.addBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addItem();
            }
        });
        refreshList();
        return view;
    }

    protected void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemAction(final int position) {
        new AlertDialog.Builder(getContext())
                .setItems(new String[]{"Edit", "Remove"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is "Edit" in the items array, so any other choice is treated as
                        // "Remove".
                        if (which == 0) {
                            editItem(position);
                        } else {
                            removeItem(position);
                            // Removal changes the list at once, so the list is redrawn right after
                            // it.
                            refreshList();
                        }
                    }
                })
                .show();
    }
}
