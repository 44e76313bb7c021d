/*
 * The logger of one class (named with slashes, as in its binary name): a Logger under the name its
 * callers use, writing to the Android log under the class's simple name.
 */
package unnamed;

public final class ClassLogger extends Logger {
    private ClassLogger(String name) {
        super(name);
    }

    public static ClassLogger forClassName(String className) {
        return new ClassLogger(className.substring(className.lastIndexOf('/') + 1));
    }

    /** The logger of the class that calls this. */
    public static ClassLogger create() {
        String className = new Throwable().getStackTrace()[1].getClassName();
        return new ClassLogger(className.substring(className.lastIndexOf('.') + 1));
    }
}
