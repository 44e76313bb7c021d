package unnamed;

import java.io.IOException;

/**
 * A failed request. ExceptionWrapper.toRequestException wraps any other failure in one; the
 * subclasses tell a server answer, a client error and an RPC status apart.
 */
public class RequestException extends IOException {

    public RequestException(Throwable cause) {
        super(cause);
    }
}
