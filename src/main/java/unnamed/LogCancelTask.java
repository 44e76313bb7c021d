package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

/**
 * Ends a cancelled request, now, and flushes its record (neither succeeded nor failed).
 */
public final class LogCancelTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final int id;
    private final long nowMicros;

    public LogCancelTask(GlideImageLoggerImpl logger, int id, long nowMicros) {
        this.logger = logger;
        this.id = id;
        this.nowMicros = nowMicros;
    }

    @Override
    public void run() {
        PendingRequest request = (PendingRequest) this.logger.pendingRequests.get(this.id);
        if (request != null) {
            request.e2eEnd = this.nowMicros;
            this.logger.flushRequest(this.id);
        }
    }
}
