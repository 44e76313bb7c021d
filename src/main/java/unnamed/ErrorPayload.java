/*
 * The error event a component passes on to its render context's error handler.
 */
package unnamed;

public final class ErrorPayload {
    public final Throwable exception;

    public ErrorPayload(Throwable exception) {
        this.exception = exception;
    }
}
