/*
 * Builds AlertDialogs from an inflated custom layout in place of the platform's default dialog
 * chrome. The constructor inflates that layout and caches its title, content, message and button
 * container views, so each overridden setter writes into those views and returns this for
 * chaining. Buttons are inflated from a separate layout and appended, content can be replaced with
 * a view or a layout id, and create widens the window to full width. The static factory first
 * wraps the context in the custom dialog style.
 */
package org.renvonor.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.renvonor.android.R;

public class CustomDialogBuilder extends AlertDialog.Builder {
    private TextView titleView;
    private LinearLayout contentLayout;
    private TextView messageView;
    private LinearLayout buttonLayout;
    private Button positiveButton;
    private Button negativeButton;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Root of the inflated layout, set as the dialog's view; findViewById searches inside it.
     */
    private View view;

    public CustomDialogBuilder(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    public CustomDialogBuilder(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews(){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        view = inflater.inflate(R.layout.dialog_custom,null);
        setView(view);
        titleView = (TextView) view.findViewById(R.id.custom_dialog_title);
        contentLayout = (LinearLayout)view.findViewById(R.id.custom_dialog_content);
        messageView = (TextView)view.findViewById(R.id.message);
        buttonLayout = (LinearLayout)view.findViewById(R.id.custom_dialog_buttons);
    }

    @NonNull
    @Override
    public CustomDialogBuilder setTitle(int titleId) {
        titleView.setText(titleId);
        return this;
    }

    @NonNull
    @Override
    public CustomDialogBuilder setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    @NonNull
    @Override
    public CustomDialogBuilder setMessage(int messageId) {
        messageView.setText(messageId);
        return this;
    }

    @NonNull
    @Override
    public CustomDialogBuilder setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    /**
     * Takes a View.OnClickListener rather than a dialog-interface listener, so a click does not
     * dismiss the dialog by itself; each call appends another button, and the field keeps only the
     * latest one.
     */
    @NonNull
    public CustomDialogBuilder setPositiveButton(int stringId, View.OnClickListener onClickListener) {
        // attachToRoot false returns the Button itself with layout params from buttonLayout, and
        // it is then added explicitly.
        positiveButton = (Button) inflater.inflate(R.layout.dialog_button,buttonLayout,false);
        positiveButton.setText(stringId);
        positiveButton.setOnClickListener(onClickListener);
        buttonLayout.addView(positiveButton);
        return this;
    }

    @NonNull
    public CustomDialogBuilder setPositiveButton(CharSequence text, View.OnClickListener onClickListener) {
        positiveButton = (Button) inflater.inflate(R.layout.dialog_button,buttonLayout, false);
        positiveButton.setText(text);
        positiveButton.setOnClickListener(onClickListener);
        buttonLayout.addView(positiveButton);
        return this;
    }

    @NonNull
    public CustomDialogBuilder setNegativeButton(int stringId, View.OnClickListener onClickListener) {
        negativeButton = (Button) inflater.inflate(R.layout.dialog_button,buttonLayout,false);
        negativeButton.setText(stringId);
        negativeButton.setOnClickListener(onClickListener);
        buttonLayout.addView(negativeButton);
        return this;
    }

    @NonNull
    public CustomDialogBuilder setNegativeButton(CharSequence text, View.OnClickListener onClickListener) {
        negativeButton = (Button) inflater.inflate(R.layout.dialog_button,buttonLayout, false);
        negativeButton.setText(text);
        negativeButton.setOnClickListener(onClickListener);
        buttonLayout.addView(negativeButton);
        return this;
    }

    @NonNull
    public CustomDialogBuilder setContentView(View view){
        // Existing children are removed first, so each call replaces the content rather than
        // stacking it.
        contentLayout.removeAllViews();
        contentLayout.addView(view);
        return this;
    }

    public CustomDialogBuilder setContentView(int layoutResId){
        contentLayout.removeAllViews();
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated layout straight into contentLayout.
        inflater.inflate(layoutResId, contentLayout, true);
        return this;
    }

    @NonNull
    @Override
    public AlertDialog create() {
        AlertDialog alertDialog = super.create();
        // Sets the window width to match the parent and the height to wrap its content; this is
        // done in create because the window exists only once the dialog object does.
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return alertDialog;
    }

    public View findViewById(int id) {
        return view.findViewById(id);
    }

    public static CustomDialogBuilder createCustomDialogBuilder(Context context) {
        // Wrapping the context applies R.style.CustomDialog to the inflated views; the
        // single-argument constructor is used, so no dialog theme id is passed.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.CustomDialog);
        return new CustomDialogBuilder(contextThemeWrapper);
    }
}
