package unnamed;

/**
 * The server answered a request with an error status; the body is what it sent with it.
 */
public class HttpStatusError extends ServiceError {
    public final int statusCode;
    public final byte[] body;

    public HttpStatusError(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
