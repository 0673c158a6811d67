/*
 * A click listener that ignores the clicked view and calls openSettings on the fragment it was
 * built with.
 */
package unnamed;

import android.view.View;

import org.renvonor.android.view.MainFragment_;

public class OpenSettingsClickListener implements View.OnClickListener {
    final MainFragment_ fragment;

    public OpenSettingsClickListener(MainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openSettings();
    }
}
