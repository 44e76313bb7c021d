/*
 * Thrown when work that must run on the main thread is started on another.
 */
package unnamed;

public final class MainThreadException extends IllegalStateException {
    public MainThreadException(String message) {
        super(message);
    }
}
