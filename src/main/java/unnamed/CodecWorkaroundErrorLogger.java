/*
 * Consumes a failure from storing the codec output-surface workaround setting and logs it to
 * ECatcherLog as a media-category warning with a fixed message.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class CodecWorkaroundErrorLogger implements ThrowableConsumer {
    @Override
    public final void accept(Object value) {
        // The Object overload casts the value to Throwable, so any other type throws
        // ClassCastException.
        Throwable throwable =
         (Throwable) value;

        ECatcherLog.Level level =
         ECatcherLog.Level.WARNING;

        ECatcherLog.Category category =
         ECatcherLog.Category.media;

        String failedMessage =
         "Failed to store: codecNeedsSetOutputSurfaceWorkaround.";

        ECatcherLog.log(level, category, failedMessage, throwable);
    }

    /**
     * Produces the same log entry as the Object overload, without the cast.
     */
    @Override
    public final void accept(Throwable throwable) {
        ECatcherLog.Level level =
         ECatcherLog.Level.WARNING;

        ECatcherLog.Category category =
         ECatcherLog.Category.media;

        String failedMessage =
         "Failed to store: codecNeedsSetOutputSurfaceWorkaround.";

        ECatcherLog.log(level, category, failedMessage, throwable);
    }
}
