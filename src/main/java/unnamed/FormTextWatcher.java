/*
 * Text watcher that enables or disables the submit action after every edit, based on whether the
 * whole form is valid.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import org.renvonor.android.ui.SubmitTopicActivity;

public class FormTextWatcher implements TextWatcher {

    final SubmitTopicActivity activity;

    public FormTextWatcher(SubmitTopicActivity activity) {
        this.activity = activity;
    }

    /**
     * The other two callbacks do nothing; the form is checked once the edit is applied.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        SubmitTopicActivity.callSetSubmitEnabled(activity, SubmitTopicActivity.callIsFormValid(activity));
    }
}
