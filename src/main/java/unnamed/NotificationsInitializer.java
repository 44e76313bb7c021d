package unnamed;

import android.content.Context;

/**
 * Initializes the notifications library once, with the application context.
 */
public final class NotificationsInitializer {
    private static Context applicationContext;

    private NotificationsInitializer() {
    }

    /** Throws IllegalStateException when given no application context. */
    public static synchronized void initialize(Context context) {
        if (context == null) {
            throw new IllegalStateException("No application context");
        }
        if (applicationContext == null) {
            applicationContext = context;
        }
    }
}
