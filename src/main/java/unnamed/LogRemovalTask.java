package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

/**
 * Stops tracking the load of a URL.
 */
public final class LogRemovalTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final String url;
    private final long nowMicros;

    public LogRemovalTask(GlideImageLoggerImpl logger, String url, long nowMicros) {
        this.logger = logger;
        this.url = url;
        this.nowMicros = nowMicros;
    }

    @Override
    public void run() {
        this.logger.pendingLoads.remove(this.url);
    }
}
