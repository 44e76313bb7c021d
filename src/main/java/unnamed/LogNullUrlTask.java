package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

/**
 * Drops a request whose source has no URL: there is nothing to log for it.
 */
public final class LogNullUrlTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final int id;

    public LogNullUrlTask(GlideImageLoggerImpl logger, int id) {
        this.logger = logger;
        this.id = id;
    }

    @Override
    public void run() {
        this.logger.pendingRequests.remove(this.id);
        this.logger.startTimes.remove(this.id);
    }
}
