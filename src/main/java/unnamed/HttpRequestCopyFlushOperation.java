package unnamed;

import java.io.Flushable;
import java.io.Reader;
import java.io.Writer;

import org.renvonor.android.util.HttpRequest;

public class HttpRequestCopyFlushOperation extends HttpRequest.FlushOperation<HttpRequest> {

    final HttpRequest request;
    final Reader reader;
    final Writer writer;

    public HttpRequestCopyFlushOperation(HttpRequest request, Flushable flushable, Reader reader, Writer writer) {
        super(flushable);
        this.request = request;
        this.reader = reader;
        this.writer = writer;
    }

    protected HttpRequest run() {
        return runCopy();
    }

    protected HttpRequest runCopy() {
        return request.copy(reader, writer);
    }
}
