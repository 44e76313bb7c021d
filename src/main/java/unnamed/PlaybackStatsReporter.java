/*
 * The base of a playback stats reporter: the time source, the executor that takes the slower
 * records off the calling thread, and the event log of the playback being reported (eventLogger,
 * set by the subclass before each report).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class PlaybackStatsReporter {
    public final TimeSource timeSource;
    public final ExecutorService executor;
    public EventLogger eventLogger = EventLogger.EMPTY;

    protected PlaybackStatsReporter(TimeSource timeSource, ExecutorService executor) {
        this.timeSource = timeSource;
        this.executor = executor;
    }

    /**
     * Logs what the streaming data offers under "sd": the counts of adaptive and progressive
     * formats, whether the data names its source, and the wall time of the record. For example
     * "af.12;f.1;src.1;t.1700000000000".
     */
    public void logStreamingData(VideoStreamingData streamingData, boolean hasSource, EventLogger logger) {
        List adaptiveFormats = streamingData.adaptiveFormats;
        List formats = streamingData.formats;
        logger.log("sd", "af." + (adaptiveFormats == null ? 0 : adaptiveFormats.size())
                + ";f." + (formats == null ? 0 : formats.size())
                + ";src." + (hasSource ? 1 : 0)
                + ";t." + timeSource.getTimeMs());
    }
}
