/*
 * The logger of one class (named with slashes, as in its binary name): a Logger under the name its
 * callers use.
 */
package unnamed;

public final class ClassNameLogger extends Logger {
    private ClassNameLogger(String name) {
        super(name);
    }

    public static ClassNameLogger c(String className) {
        return new ClassNameLogger(className.substring(className.lastIndexOf('/') + 1));
    }
}
