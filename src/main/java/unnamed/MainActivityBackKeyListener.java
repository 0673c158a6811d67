package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.renvonor.android.ui.MainActivity;

public class MainActivityBackKeyListener
    implements DialogInterface.OnKeyListener
{
    final MainActivity activity;

    public MainActivityBackKeyListener(MainActivity object) {
        activity = object;
    }

    @Override
    public boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
        // Key code 4 is KEYCODE_BACK; only its release runs the back action, once a press.
        if (i == 4 && keyevent.getAction() == KeyEvent.ACTION_UP) {
            activity.onBackPressed();
        }
        // Every key is consumed, not only back.
        return true;
    }
}
