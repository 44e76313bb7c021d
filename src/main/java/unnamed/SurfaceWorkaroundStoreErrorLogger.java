/*
 * Logs a failure to store the codec output-surface workaround setting as a media warning in
 * ECatcherLog, through either the Throwable or the Object overload of the consumer.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class SurfaceWorkaroundStoreErrorLogger implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
        int state = SurfaceWorkaroundStore.state;
        ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", error);
    }
    @Override
    public final void accept(Object error) {
            // A non-Throwable argument makes this cast throw ClassCastException before anything is
            // logged.
            Throwable throwable = (Throwable) error;
            int state = SurfaceWorkaroundStore.state;
            ECatcherLog.log(ECatcherLog.Level.WARNING, ECatcherLog.Category.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", throwable);
    }
}
