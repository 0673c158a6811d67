package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.renvonor.android.util.HttpRequest;

public class HttpRequestCopyCharsOperation extends HttpRequest.CloseOperation<HttpRequest> {

    final HttpRequest request;
    final Reader reader;
    final Writer writer;

    public HttpRequestCopyCharsOperation(HttpRequest request, Closeable closeable, boolean closeQuietly, Reader reader, Writer writer) {
        super(closeable, closeQuietly);
        this.request = request;
        this.reader = reader;
        this.writer = writer;
    }

    public HttpRequest run() throws IOException {
        return copyChars();
    }

    public HttpRequest copyChars() throws IOException {
        char[] buffer = new char[HttpRequest.getBufferSize(request)];
        int read;
        while ((read = this.reader.read(buffer)) != -1) {
            this.writer.write(buffer, 0, read);
            HttpRequest.addUploaded(request, read);
            // total size is unknown for character streams
            HttpRequest.getUploadProgress(request).onUpload(HttpRequest.getUploaded(request), -1);
        }
        return request;
    }
}
