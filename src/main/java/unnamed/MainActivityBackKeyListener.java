/*
 * Dialog key listener that runs the main activity's back action when the back key is released.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.renvonor.android.ui.MainActivity;

public class MainActivityBackKeyListener
    implements DialogInterface.OnKeyListener
{
    final MainActivity activity;

    public MainActivityBackKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the back key's release runs the back action, once a press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            activity.onBackPressed();
        }
        // Returning true consumes every key event, so the dialog itself handles neither back nor
        // any other key.
        return true;
    }
}
