/*
 * Names a clearcut event by its logger context: the log source's name (the context's string
 * field 5), or its package name when it has none.
 */
package unnamed;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;

public final class LogEventNamer {
    private LogEventNamer() {
    }

    public static String nameOf(PlayLoggerContext context) {
        return context.field5 != null ? context.field5 : context.packageName;
    }
}
