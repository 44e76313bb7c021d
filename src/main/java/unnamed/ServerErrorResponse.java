package unnamed;

/**
 * A request error with the error status the server sent in its body (an empty status when the
 * error carries no body). The original error is its cause.
 */
public class ServerErrorResponse extends ServiceError {
    public final ServiceError error;
    public final ErrorProto errorProto;

    public ServerErrorResponse(ServiceError error) {
        this.error = error;
        initCause(error);
        this.errorProto = error instanceof HttpStatusError
                ? ErrorProto.parse(((HttpStatusError) error).body) : ErrorProto.DEFAULT;
    }
}
