/*
 * Supplies the rows of a MenuDialog's list from two parallel lists that hold a title and a click
 * listener at each position. MenuDialog.setAdapter calls setDialog before attaching the adapter. A
 * row click can then run its listener and dismiss that dialog.
 */
package org.renvonor.android.view.menudialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.renvonor.android.R;

/**
 * Entries of a MenuDialog: titles and click listeners paired by position. A click runs the
 * entry's listener and closes the dialog.
 */
public class MenuDialogListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> titles;
    /**
     * Must hold a listener for every index of titles. getCount counts titles alone, so a shorter
     * listener list fails only when a row without a listener is tapped.
     */
    private final List<View.OnClickListener> listeners;
    private MenuDialog dialog;

    public MenuDialogListAdapter(Context context, List<String> titles, List<View.OnClickListener> listeners) {
        this.context = context;
        this.titles = titles;
        this.listeners = listeners;
    }

    void setDialog(MenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            // The row layout's root must be a TextView, because the whole row is cast to one
            // below.
            view = LayoutInflater.from(context).inflate(R.layout.menu_dialog_list_item, parent, false);
        }
        ((TextView) view).setText(titles.get(position));
        // A new listener is set on every bind, so a recycled row always runs the listener of its
        // current position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listeners.get(position).onClick(v);
                // Without setDialog the entry's listener still runs, but nothing closes.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        return view;
    }
}
