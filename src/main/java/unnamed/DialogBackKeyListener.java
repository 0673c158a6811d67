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
        if (keyCode == 4) {
            this.activity.onBackPressed();
        }
        return true;
    }
}
