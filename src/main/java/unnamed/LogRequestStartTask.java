package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

/**
 * Starts tracking an image request: it gets an empty pending request.
 */
public final class LogRequestStartTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final int id;

    public LogRequestStartTask(GlideImageLoggerImpl logger, int id) {
        this.logger = logger;
        this.id = id;
    }

    @Override
    public void run() {
        PendingRequest request = (PendingRequest) this.logger.pendingRequests.get(this.id);
        if (request == null) {
            request = new PendingRequest();
            this.logger.pendingRequests.put(this.id, request);
        }
    }
}
