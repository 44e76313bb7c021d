/*
 * The logger of one class (named with slashes, as in its binary name): a Logger under the name its
 * callers use.
 */
package unnamed;

public final class baaq extends Logger {
    private baaq(String name) {
        super(name);
    }

    public static baaq c(String className) {
        return new baaq(className.substring(className.lastIndexOf('/') + 1));
    }
}
