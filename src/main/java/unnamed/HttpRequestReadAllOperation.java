package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.nio.CharBuffer;

import org.renvonor.android.util.HttpRequest;

public class HttpRequestReadAllOperation extends HttpRequest.CloseOperation<HttpRequest> {

    final HttpRequest request;
    final BufferedReader reader;
    final Appendable appendable;

    public HttpRequestReadAllOperation(HttpRequest request, Closeable closeable, boolean closeQuietly, BufferedReader reader, Appendable appendable) {
        super(closeable, closeQuietly);
        this.request = request;
        this.reader = reader;
        this.appendable = appendable;
    }

    public HttpRequest run() throws IOException {
        return readAll();
    }

    public HttpRequest readAll() throws IOException {
        CharBuffer buffer = CharBuffer.allocate(HttpRequest.getBufferSize(request));
        int read;
        while ((read = reader.read(buffer)) != -1) {
            buffer.rewind();
            appendable.append(buffer, 0, read);
            buffer.rewind();
        }
        return request;
    }
}
