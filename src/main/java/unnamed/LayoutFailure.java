/*
 * Why an ad layout could not be entered: a message and a failure code.
 */
package unnamed;

public final class LayoutFailure extends Exception {
    public final int code;

    public LayoutFailure(String message, int code) {
        super(message);
        this.code = code;
    }
}
