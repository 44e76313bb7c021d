/*
 * Logs a fixed WARNING in the media category when updating the manual video quality selection
 * fails.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class ManualQualityErrorLogger implements ThrowableConsumer {
    @Override
    public final void accept(Object obj) {
        // The untyped accept casts to Throwable and delegates, so a non-Throwable argument throws
        // ClassCastException.
        this.accept(((Throwable)obj));
    }

    @Override
    public final void accept(Throwable v) {
        // The Throwable itself is not passed to the log; only the fixed message is recorded.
        ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Failed to update manual video quality selection.");
    }
}
