/*
 * The codec code's log lines that carry a throwable: each is built (media3's
 * Log.appendThrowableString) and written under one shared lock, so lines of several codecs don't
 * interleave. lock and LOCK are the one lock under the two names its users read.
 */
package unnamed;

import androidx.media3.common.util.Log;

public final class CodecLogger {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    private CodecLogger() {
    }

    /** The message, followed by the throwable's description when there is one. */
    public static String describe(String message, Throwable throwable) {
        return Log.appendThrowableString(message, throwable);
    }

    public static String appendThrowableString(String message, Throwable throwable) {
        return describe(message, throwable);
    }
}
