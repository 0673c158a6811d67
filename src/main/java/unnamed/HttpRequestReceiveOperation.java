package unnamed;

import java.io.Closeable;
import java.io.OutputStream;

import org.renvonor.android.util.HttpRequest;

public class HttpRequestReceiveOperation extends HttpRequest.CloseOperation<HttpRequest> {

    final HttpRequest request;
    final OutputStream stream;

    public HttpRequestReceiveOperation(HttpRequest request, Closeable closeable, boolean closeQuietly, OutputStream stream) {
        super(closeable, closeQuietly);
        this.request = request;
        this.stream = stream;
    }

    protected HttpRequest run() {
        return receiveStream();
    }

    protected HttpRequest receiveStream() {
        return request.receive(stream);
    }
}
