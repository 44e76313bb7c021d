package unnamed;

import android.content.Intent;

/**
 * Reads what the intents of notifications carry.
 */
public final class NotificationIntents {
    public static final CallerClassLogger logger = CallerClassLogger.c();
    public static final String EXTRA_THREAD_STATE_UPDATE = "com.google.android.libraries.notifications.THREAD_STATE_UPDATE";

    private NotificationIntents() {
    }

    /** The thread state update the intent carries, or null. */
    public static ThreadStateUpdate threadStateUpdate(Intent intent) {
        byte[] bytes = intent.getByteArrayExtra(EXTRA_THREAD_STATE_UPDATE);
        return bytes == null ? null : new ThreadStateUpdate(bytes);
    }
}
