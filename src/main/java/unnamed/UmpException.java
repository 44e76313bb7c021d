/*
 * Checked exception that carries an error code: 3 when built from a message alone, 5 when a cause
 * is also given.
 */
package unnamed;

public final class UmpException extends Exception {
    public final int errorCode;

    public UmpException(String message) {
        super(message);
        this.errorCode = 3;
    }

    public UmpException(String message, Exception cause) {
        super(message, cause);
        this.errorCode = 5;
    }
}
