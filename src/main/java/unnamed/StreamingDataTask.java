/*
 * The streaming-data record of one playback report, run on the reporter's executor: it hands the
 * streaming data, its source flag and the playback's event log to the reporter.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

public final class StreamingDataTask implements Runnable {
    private final PlaybackStatsReporter reporter;
    private final VideoStreamingData streamingData;
    private final boolean hasSource;
    private final EventLogger eventLogger;

    public StreamingDataTask(PlaybackStatsReporter reporter, VideoStreamingData streamingData, boolean hasSource, EventLogger eventLogger) {
        this.reporter = reporter;
        this.streamingData = streamingData;
        this.hasSource = hasSource;
        this.eventLogger = eventLogger;
    }

    @Override
    public void run() {
        reporter.logStreamingData(streamingData, hasSource, eventLogger);
    }
}
