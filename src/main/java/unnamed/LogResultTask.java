package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

/**
 * Ends the load of a URL, now: its response code, whether it succeeded (a placeholder is shown
 * when not), and the CDN host that served it, if any (detail).
 */
public final class LogResultTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final String url;
    private final long nowMicros;
    private final int code;
    private final boolean success;
    private final String detail;

    public LogResultTask(GlideImageLoggerImpl logger, String url, long nowMicros, int code, boolean success, String detail) {
        this.logger = logger;
        this.url = url;
        this.nowMicros = nowMicros;
        this.code = code;
        this.success = success;
        this.detail = detail;
    }

    @Override
    public void run() {
        PendingLoad load = (PendingLoad) this.logger.pendingLoads.get(this.url);
        if (load == null) {
            load = new PendingLoad();
            this.logger.pendingLoads.put(this.url, load);
        }
        load.loadEnd = this.nowMicros;
        load.responseCode = this.code;
        load.placeholderShown = !this.success;
        load.cdnHost = this.detail;
        load.fromCdn = this.detail != null;
    }
}
