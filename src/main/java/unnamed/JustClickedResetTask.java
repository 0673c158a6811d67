/*
 * Timer task that calls the static SearchBar.setJustClicked(false) when it fires; no SearchBar
 * instance is involved.
 */
package unnamed;

import java.util.TimerTask;

import org.renvonor.android.view.SearchBar;

public final class JustClickedResetTask extends TimerTask {
        @Override
        public void run() {
            SearchBar.setJustClicked(false);
        }
    }
