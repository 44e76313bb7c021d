package unnamed;

/**
 * A logger for one class, named after the class that created it: a {@link Logger} under the name
 * its callers use. {@link #e()} opens an entry at error level and {@link #d()} one at warning
 * level; the entry is written when it is logged.
 */
public final class CallerClassLogger extends Logger {
    private CallerClassLogger(String tag) {
        super(tag);
    }

    /** Creates the logger of the calling class. */
    public static CallerClassLogger c() {
        String className = new Throwable().getStackTrace()[1].getClassName();
        return new CallerClassLogger(className.substring(className.lastIndexOf('.') + 1));
    }
}
