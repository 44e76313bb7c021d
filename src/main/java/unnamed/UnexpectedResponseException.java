/*
 * A browser channel request answered with a status its caller does not handle.
 */
package unnamed;

public final class UnexpectedResponseException extends Exception {
    public final int statusCode;

    public UnexpectedResponseException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }
}
