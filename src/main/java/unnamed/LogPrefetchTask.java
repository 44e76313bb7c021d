package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

/**
 * Starts tracking the load of a URL, now; count is the number of tries made so far.
 */
public final class LogPrefetchTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final String url;
    private final long nowMicros;
    private final int count;

    public LogPrefetchTask(GlideImageLoggerImpl logger, String url, long nowMicros, int count) {
        this.logger = logger;
        this.url = url;
        this.nowMicros = nowMicros;
        this.count = count;
    }

    @Override
    public void run() {
        PendingLoad load = (PendingLoad) this.logger.pendingLoads.get(this.url);
        if (load == null) {
            load = new PendingLoad();
            this.logger.pendingLoads.put(this.url, load);
        }
        load.loadStart = this.nowMicros;
        load.retryCount = this.count;
    }
}
