package unnamed;

/**
 * A request the server answered with an error.
 */
public class ServerException extends RequestException {

    public ServerException(Throwable cause) {
        super(cause);
    }
}
