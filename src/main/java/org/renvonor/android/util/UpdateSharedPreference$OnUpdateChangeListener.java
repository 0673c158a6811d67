package org.renvonor.android.util;

public interface UpdateSharedPreference$OnUpdateChangeListener {

        void onUpdateChange(boolean need);
}
