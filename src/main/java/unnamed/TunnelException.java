/*
 * Carries a checked exception through code that may throw only unchecked ones (a stream's
 * comparator); the catcher rethrows its cause.
 */
package unnamed;

public final class TunnelException extends RuntimeException {
    public TunnelException(Exception cause) {
        super(cause);
    }

    @Override
    public synchronized Exception getCause() {
        return (Exception) super.getCause();
    }
}
