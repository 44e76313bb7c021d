package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;
import android.util.Size;

/**
 * Records the size a request is shown at, the original size, its id and cache state, and its URL
 * when none is known yet.
 */
public final class LogRequestSizeTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final int id;
    private final long nowMicros;
    private final Size size;
    private final String url;
    private final ImageRequestDetails details;

    public LogRequestSizeTask(GlideImageLoggerImpl logger, int id, long nowMicros, Size size, String url, ImageRequestDetails details) {
        this.logger = logger;
        this.id = id;
        this.nowMicros = nowMicros;
        this.size = size;
        this.url = url;
        this.details = details;
    }

    @Override
    public void run() {
        PendingRequest request = (PendingRequest) this.logger.pendingRequests.get(this.id);
        if (request == null) {
            request = new PendingRequest();
            this.logger.pendingRequests.put(this.id, request);
        }
        if (this.size != null) {
            request.width = this.size.getWidth();
            request.height = this.size.getHeight();
        }
        if (this.details != null) {
            request.originalWidth = this.details.originalWidth;
            request.originalHeight = this.details.originalHeight;
            request.requestId = this.details.requestId;
            request.cacheState = this.details.cacheState;
        }
        if (request.url == null) {
            request.url = this.url;
        }
    }
}
