package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;
import com.bumptech.glide.load.DataSource;

/**
 * Records where a request's data came from; showing it starts now.
 */
public final class LogDataSourceTask implements Runnable {
    private final GlideImageLoggerImpl logger;
    private final int id;
    private final DataSource source;
    private final long nowMicros;

    public LogDataSourceTask(GlideImageLoggerImpl logger, int id, DataSource source, long nowMicros) {
        this.logger = logger;
        this.id = id;
        this.source = source;
        this.nowMicros = nowMicros;
    }

    @Override
    public void run() {
        PendingRequest request = (PendingRequest) this.logger.pendingRequests.get(this.id);
        if (request == null) {
            request = new PendingRequest();
            this.logger.pendingRequests.put(this.id, request);
        }
        request.dataSource = this.source;
        request.presentStart = this.nowMicros;
    }
}
