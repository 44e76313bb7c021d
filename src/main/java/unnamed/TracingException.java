/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class TracingException extends Exception {
    public TracingException(String error) {
        super(error);
    }
}
