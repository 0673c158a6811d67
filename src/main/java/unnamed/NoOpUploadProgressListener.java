package unnamed;

import org.renvonor.android.util.HttpRequest;

public final class NoOpUploadProgressListener implements HttpRequest.UploadProgress {

    public void onUpload(long uploaded, long total) {
    }
}
