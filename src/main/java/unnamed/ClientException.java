package unnamed;

/**
 * A request that failed on this side before or without an answer.
 */
public class ClientException extends RequestException {

    public ClientException(Throwable cause) {
        super(cause);
    }
}
