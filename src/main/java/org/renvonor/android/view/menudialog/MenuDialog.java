/*
 * Bottom-anchored dialog built from R.layout.menu_dialog. Callers set a title, then may attach a
 * MenuDialogListAdapter, a positive button or both; each of those setters makes its view visible.
 * The cancel button and the positive button end by dismissing the dialog, and so does each list
 * entry, through the adapter.
 */
package org.renvonor.android.view.menudialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.renvonor.android.R;

/**
 * A dialog at the bottom of the screen: a title, an optional list of entries, an optional action
 * button and a cancel button. Clicking the action button runs its listener and closes the dialog.
 */
public class MenuDialog extends Dialog {

    private TextView titleView;
    private ListView listView;
    private Button positiveButton;

    /**
     * The views are looked up only after setContentView, because findViewById finds nothing before
     * a layout is set. The window calls then pin the dialog to the bottom at full width.
     */
    public MenuDialog(Context context) {
        super(context, R.style.MenuDialogTheme);
        setContentView(R.layout.menu_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView = (TextView) findViewById(R.id.menu_dialog_title);
        listView = (ListView) findViewById(R.id.menu_dialog_list);
        positiveButton = (Button) findViewById(R.id.menu_dialog_positive);
        findViewById(R.id.menu_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        // A null title hides the title row entirely instead of leaving an empty line.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public void setPositiveRedBg(boolean red) {
        positiveButton.setBackgroundResource(red ? R.drawable.menu_dialog_button_red : R.drawable.menu_dialog_button_gray);
    }

    public void setPositiveButton(CharSequence text, final View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismiss, so it still sees the dialog showing;
                // the listener must not be null, since it is called on every click.
                listener.onClick(v);
                dismiss();
            }
        });
    }

    public void setAdapter(MenuDialogListAdapter adapter) {
        // Handing the adapter this dialog is what lets a tap on a list entry close it.
        adapter.setDialog(this);
        listView.setAdapter(adapter);
        listView.setVisibility(View.VISIBLE);
    }
}
