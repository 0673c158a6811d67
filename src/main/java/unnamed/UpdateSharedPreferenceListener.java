/*
 * Relays changes of the need_update preference to the UpdateSharedPreference's update listener;
 * other keys, or an unset listener, are ignored.
 */
package unnamed;

import android.content.SharedPreferences;

import org.renvonor.android.util.UpdateSharedPreference;

public class UpdateSharedPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final UpdateSharedPreference preference;

    public UpdateSharedPreferenceListener(UpdateSharedPreference updateSharedPreference) {
        this.preference = updateSharedPreference;
    }

    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("need_update".equals(key) && UpdateSharedPreference.getUpdateChangeListener(preference) != null) {
            // Reads the new value with false as the default, so a removed key is reported as
            // false.
            UpdateSharedPreference.getUpdateChangeListener(preference).onUpdateChange(sharedPreferences.getBoolean(key, false));
        }
    }
}
