/*
 * Holds the inputs of one download request together with the runnable that processes them. The
 * constructor builds a DownloadRunnable over this job. That runnable reads the streams, time
 * window, factory and callback from here. It sets cancelledFlag to stop between streams, and
 * publishes the SegmentDownloader in use through setSession.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadJob {
    public final Runnable runnable;
    public final DownloaderComponents factory;
    public final PlayerResponseModel playerResponse;
    public final List streams;
    public final long startTimeUs;
    public final long durationUs;
    public final DownloadCallback listener;
    /**
     * Shared with the runnable, which reads it before each stream and sets it when a stream is
     * cancelled or declined.
     */
    public final AtomicBoolean cancelledFlag;
    /**
     * Written under this object's monitor by setSession. It is null between streams, when no
     * downloader could be built, and after the run.
     */
    public SegmentDownloader session;

    public DownloadJob(
        DownloaderComponents factory,
        PlayerResponseModel playerResponse,
        List streams,
        long startTimeUs,
        long durationUs,
        DownloadCallback listener) {
        this.cancelledFlag = new AtomicBoolean(false);
        this.runnable = new DownloadRunnable(this);
        this.factory = factory;
        this.playerResponse = playerResponse;
        this.streams = streams;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.listener = listener;
    }

    public final synchronized void setSession(SegmentDownloader session) {
        this.session = session;
    }
}
