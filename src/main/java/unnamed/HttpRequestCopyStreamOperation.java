package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.renvonor.android.util.HttpRequest;

public class HttpRequestCopyStreamOperation extends HttpRequest.CloseOperation<HttpRequest> {

    final HttpRequest request;
    final InputStream stream;
    final OutputStream outputStream;

    public HttpRequestCopyStreamOperation(HttpRequest request, Closeable closeable, boolean closeQuietly, InputStream stream, OutputStream outputStream) {
        super(closeable, closeQuietly);
        this.request = request;
        this.stream = stream;
        this.outputStream = outputStream;
    }

    public HttpRequest run() throws IOException {
        return copyStream();
    }

    public HttpRequest copyStream() throws IOException {
        byte[] buffer = new byte[HttpRequest.getBufferSize(request)];
        int read;
        while ((read = this.stream.read(buffer)) != -1) {
            this.outputStream.write(buffer, 0, read);
            HttpRequest.addUploaded(request, read);
            HttpRequest.getUploadProgress(request).onUpload(HttpRequest.getUploaded(request), HttpRequest.getTotalSize(request));
        }
        return request;
    }
}
