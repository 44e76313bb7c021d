/*
 * Finds the Application behind a context: the context itself, or one of the base contexts it wraps.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class ApplicationUtil {
    private ApplicationUtil() {
    }

    /** The Application the context is or wraps; null when none of its base contexts is one. */
    public static Application getApplication(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Application) {
                return (Application) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
