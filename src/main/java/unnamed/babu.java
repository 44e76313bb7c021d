package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * One entry of a {@link baby} logger: {@link #i} attaches a cause, {@link #j} the log site, and
 * {@link #q}, {@link #r} or {@link #t} write the message, formatted with its argument.
 */
public final class babu {
    public final String tag;
    public final int level;
    public Throwable cause;
    public String site;

    public babu(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public babu i(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public babu j(String className, String methodName, int line, String fileName) {
        this.site = className + "." + methodName + "(" + fileName + ":" + line + ")";
        return this;
    }

    public void q(String message) {
        String text = site == null ? message : site + ": " + message;
        Log.println(level, tag, cause == null ? text : text + "\n" + Log.getStackTraceString(cause));
    }

    public void r(String format, Object arg) {
        q(String.format(Locale.US, format, arg));
    }

    public void t(String format, Object arg) {
        q(String.format(Locale.US, format, arg));
    }
}
