package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

/**
 * Records the URL of a request (and the chain of URLs it went through), when it started, and the
 * offset that moves its times to the elapsed clock.
 */
public final class LogRequestUrlTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final int id;
    private final String url;
    private final long baseMicros;
    private final long nowMicros;
    private final ImageUrlSource source;
    private final String urlChain;

    public LogRequestUrlTask(GlideImageLoggerImpl logger, int id, String url, long baseMicros, long nowMicros, ImageUrlSource source, String urlChain) {
        this.logger = logger;
        this.id = id;
        this.url = url;
        this.baseMicros = baseMicros;
        this.nowMicros = nowMicros;
        this.source = source;
        this.urlChain = urlChain;
    }

    @Override
    public void run() {
        PendingRequest request = (PendingRequest) this.logger.pendingRequests.get(this.id);
        if (request == null) {
            request = new PendingRequest();
            this.logger.pendingRequests.put(this.id, request);
        }
        request.url = this.url;
        request.urlChain = this.urlChain;
        request.baseMicros = this.baseMicros;
        request.e2eStart = this.nowMicros;
        this.logger.startTimes.put(this.id, this.nowMicros);
    }
}
