/*
 * Thrown when work is started on a thread it must not run on (a channel built on the main thread).
 */
package unnamed;

public final class WrongThreadException extends IllegalStateException {
    public WrongThreadException(String message) {
        super(message);
    }
}
