package unnamed;

import android.util.Log;

/**
 * A logger for one class, named after the class that created it. {@link #e()} opens an entry at
 * error level and {@link #d()} one at warning level; the entry is written when it is logged.
 */
public final class baby {
    public final String tag;

    private baby(String tag) {
        this.tag = tag;
    }

    /** Creates the logger of the calling class. */
    public static baby c() {
        String className = new Throwable().getStackTrace()[1].getClassName();
        return new baby(className.substring(className.lastIndexOf('.') + 1));
    }

    public babu e() {
        return new babu(tag, Log.ERROR);
    }

    public babu d() {
        return new babu(tag, Log.WARN);
    }
}
