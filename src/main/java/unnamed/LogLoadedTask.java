package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

/**
 * Ends a request that succeeded, now, and flushes its record.
 */
public final class LogLoadedTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final int id;
    private final long nowMicros;

    public LogLoadedTask(GlideImageLoggerImpl logger, int id, long nowMicros) {
        this.logger = logger;
        this.id = id;
        this.nowMicros = nowMicros;
    }

    @Override
    public void run() {
        PendingRequest request = (PendingRequest) this.logger.pendingRequests.get(this.id);
        if (request != null) {
            request.succeeded = true;
            request.e2eEnd = this.nowMicros;
            request.presentEnd = this.nowMicros;
            this.logger.flushRequest(this.id);
        }
    }
}
