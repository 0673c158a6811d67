package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {

    final Activity activity;

    public DialogBackKeyListener(Activity activity) {
        this.activity = activity;
    }

    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the back key's release runs the back action; other keys go on to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.activity.onBackPressed();
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
