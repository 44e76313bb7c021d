/*
 * The failure a panel request's listener target receives: the service error itself, or any other
 * throwable as its cause.
 */
package unnamed;

public class ServiceFailure extends ServiceError {
    public ServiceFailure(Throwable cause) {
        initCause(cause);
    }
}
