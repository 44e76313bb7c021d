/*
 * The logger of the class that creates it: a Logger under the name its callers use.
 */
package unnamed;

public final class AppLogger extends Logger {
    private AppLogger(String name) {
        super(name);
    }

    public static AppLogger create() {
        String className = new Throwable().getStackTrace()[1].getClassName();
        return new AppLogger(className.substring(className.lastIndexOf('.') + 1));
    }
}
