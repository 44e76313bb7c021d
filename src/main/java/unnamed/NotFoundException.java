/*
 * A browser channel request answered with 404.
 */
package unnamed;

public final class NotFoundException extends Exception {
    public NotFoundException() {
        super("HTTP 404");
    }
}
