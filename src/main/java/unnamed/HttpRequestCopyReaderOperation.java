package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.Writer;

import org.renvonor.android.util.HttpRequest;

public class HttpRequestCopyReaderOperation extends HttpRequest.CloseOperation<HttpRequest> {

    final HttpRequest request;
    final BufferedReader reader;
    final Writer writer;

    public HttpRequestCopyReaderOperation(HttpRequest request, Closeable closeable, boolean closeQuietly, BufferedReader reader, Writer writer) {
        super(closeable, closeQuietly);
        this.request = request;
        this.reader = reader;
        this.writer = writer;
    }

    public HttpRequest run() {
        return copyToWriter();
    }

    public HttpRequest copyToWriter() {
        return request.copy(reader, writer);
    }
}
