/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class TokenException extends Exception {
    public TokenException(String message) {
        super(message);
    }
}
