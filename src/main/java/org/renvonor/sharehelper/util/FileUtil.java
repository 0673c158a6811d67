/*
 * Keeps share images in app storage and converts bitmaps. A file goes in the app's external
 * pictures directory when external storage is mounted, otherwise in its internal files directory.
 * createSaveImageFile resolves that path and creates the empty file. getShareImageFile fills it
 * from a bundled asset, and getShareImageFileFromCache fills it from a file at a Uri path. The
 * static helpers fetch a bitmap from a URL and encode a bitmap as PNG bytes, logging I/O errors
 * instead of throwing them.
 */
package org.renvonor.sharehelper.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;

public class FileUtil {

    private Context context;

    public FileUtil(Context context) {
        this.context = context;
    }

    /**
     * Returns the file named name and copies the asset of the same name into it only when no such
     * file exists yet, so an existing file is reused as is. On IOException the error is printed,
     * the partial file deleted, and the File object still returned.
     */
    public File getShareImageFile(String name) {
        File file;
        if (isSdCardMounted()) {
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        } else {
            file = new File(context.getFilesDir(), name);
        }
        if (!file.exists()) {
            BufferedOutputStream fos = null;
            InputStream is = null;
            try {
                // Creates the parent directories and the empty file before the copy opens it.
                file = createSaveImageFile(name);
                fos = new BufferedOutputStream(new FileOutputStream(file));
                is = context.getAssets().open(name);
                byte[] buffer = new byte[1024];
                int count;
                // Copies in 1 KB chunks until read returns -1 at the end of the asset.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A missing asset or a failed copy leaves no file behind, so the next call copies again.
                file.delete();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        // Closing the buffered stream flushes its last buffered bytes, so the copy
                        // is complete only after this close.
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return file;
    }

    public File getShareImageFileFromCache(String name, Uri mUri) {
        // Only the path part of the Uri is used, so it has to point at a local file.
        File src = new File(mUri.getPath());
        // The target is created before src is checked, so a missing src yields a possibly empty
        // file that is still returned.
        File file = createSaveImageFile(name);
        if (src.exists()) {
            // Both channels are closed on success and on error alike.
            try (FileChannel inChannel = new FileInputStream(src).getChannel();
                 FileChannel outChannel = new FileOutputStream(file).getChannel()) {
                // Copies the whole source, from position 0 for its full size, into the start of
                // the target.
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            } catch (IOException e) {
                Log.e("Copy Image To SD Card", "exception", e);
                e.printStackTrace();
            }
        }
        return file;
    }

    public File createSaveImageFile(String name) {
        File file;
        if (isSdCardMounted()) {
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        } else {
            file = new File(context.getFilesDir(), name);
        }
        // An existing file is returned untouched; callers that copy into it overwrite it.
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                // mkdirs creates every missing directory level; a failure to create them shows up
                // only as the createNewFile IOException.
                parentFile.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    private boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static Bitmap getBitmap(final String fullPath) {
        Bitmap bitmap = null;
        // Saves the caller's policy so it can be restored in the finally block even when the
        // download fails.
        StrictMode.ThreadPolicy originalThreadPolicy = StrictMode.getThreadPolicy();
        try {
            URL url;
            // Permitting everything lets network I/O run on the calling thread, including the main
            // thread, without StrictMode flagging it; the call blocks until the download ends.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            url = new URL(fullPath);
            try (InputStream in = url.openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (MalformedURLException e) {
            Log.e("MalformedURLException", "Share Image new url exception.", e);
        } catch (IOException e) {
            Log.e("IOException", "Share Image open connection exception.", e);
        } finally {
            StrictMode.setThreadPolicy(originalThreadPolicy);
        }
        // null when the URL is malformed, the connection fails, or the data cannot be decoded.
        return bitmap;
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compress, since compress still needs the pixels; the caller must
        // not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
