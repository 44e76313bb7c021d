/*
 * An ad layout's failure as a slot listener is told it: the message and the error code.
 */
package unnamed;

public final class AdError {
    public final String message;
    public final int code;

    public AdError(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
