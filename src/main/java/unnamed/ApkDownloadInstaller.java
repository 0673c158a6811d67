/*
 * Looks up a finished download through DownloadManager and hands the downloaded file to the system
 * package installer. ApkDownloadReceiver runs it on its own thread, with a query filtered to the
 * saved download id and to successful status.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

class ApkDownloadInstaller implements Runnable {

    final ApkDownloadReceiver receiver;
    final DownloadManager manager;
    final DownloadManager.Query query;
    final Context context;

    ApkDownloadInstaller(ApkDownloadReceiver receiver, DownloadManager manager, DownloadManager.Query query, Context context) {
        this.receiver = receiver;
        this.manager = manager;
        this.query = query;
        this.context = context;
    }

    public void run() {
        // A null cursor, or an empty one because the download is missing or not successful, ends
        // the run without starting anything.
        Cursor cur = manager.query(query);
        if (cur != null) {
            try {
                if (cur.moveToFirst()) {
                    cur.getString(cur.getColumnIndex("local_uri"));
                    cur.getString(cur.getColumnIndex("media_type"));
                    String filename = cur.getString(cur.getColumnIndex("local_filename"));
                    // launch the package installer for the downloaded apk
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Needed because the context may not be an Activity, and starting an activity
                    // from a non-activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(Uri.fromFile(new File(filename)), "application/vnd.android.package-archive");
                    context.startActivity(intent);
                }
            } finally {
                // Closed in finally so an exception from startActivity does not leak the cursor.
                cur.close();
            }
        }
    }
}
