package unnamed;

/**
 * A logger for one class, named after the class that created it: a {@link Logger} under the name
 * its callers use. {@link #e()} opens an entry at error level and {@link #d()} one at warning
 * level; the entry is written when it is logged.
 */
public final class baby extends Logger {
    private baby(String tag) {
        super(tag);
    }

    /** Creates the logger of the calling class. */
    public static baby c() {
        String className = new Throwable().getStackTrace()[1].getClassName();
        return new baby(className.substring(className.lastIndexOf('.') + 1));
    }
}
