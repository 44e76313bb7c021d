/*
 * Checked exception that carries a message together with the cause that triggered it.
 */
package unnamed;

public class SourceException extends Exception {
    public SourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
