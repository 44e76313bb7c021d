/*
 * The adaptive policy of a video track (and of an audio track with no multi-format policy): the
 * track with the highest bitrate that fits the bandwidth budget, that is the bandwidth estimate
 * times bandwidthFraction, once its bitrate is scaled by bitrateFactor; with adaptive formats on,
 * only tracks no taller than the viewport count. When no track fits, the lowest bitrate one. Each
 * pick is recorded in the playback's stats. The other arguments are the context the selection was
 * made in: the clock, the player config, the stream info, the current audio format and start time
 * suppliers, the ids and the session state.
 */
package unnamed;

import androidx.media3.common.Format;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.common.base.Supplier;

public final class DefaultSelectionPolicy implements SelectionPolicy {
    public final EstimatorFactory estimator;
    public final FormatSelector clock;
    public final PlayerConfigModel playerConfig;
    public final TimeSource timeSource;
    public final boolean adaptiveFormats;
    public final ViewportDimensionsSupplier viewport;
    public final StreamInfo streamInfo;
    public final Supplier audioFormatSupplier;
    public final float bandwidthFraction;
    public final float bitrateFactor;
    public final String playbackId;
    public final byte[] sessionId;
    public final CacheContext context;
    public final Supplier startTimeSupplier;
    public final SessionStateSupplier stateSupplier;
    public final PlaybackStats stats;

    public DefaultSelectionPolicy(EstimatorFactory estimator, FormatSelector clock, PlayerConfigModel playerConfig,
            TimeSource timeSource, boolean adaptiveFormats, ViewportDimensionsSupplier viewport, StreamInfo streamInfo,
            Supplier audioFormatSupplier, float bandwidthFraction, float bitrateFactor, String playbackId,
            byte[] sessionId, CacheContext context, Supplier startTimeSupplier, SessionStateSupplier stateSupplier,
            PlaybackStats stats) {
        this.estimator = estimator;
        this.clock = clock;
        this.playerConfig = playerConfig;
        this.timeSource = timeSource;
        this.adaptiveFormats = adaptiveFormats;
        this.viewport = viewport;
        this.streamInfo = streamInfo;
        this.audioFormatSupplier = audioFormatSupplier;
        this.bandwidthFraction = bandwidthFraction;
        this.bitrateFactor = bitrateFactor;
        this.playbackId = playbackId;
        this.sessionId = sessionId;
        this.context = context;
        this.startTimeSupplier = startTimeSupplier;
        this.stateSupplier = stateSupplier;
        this.stats = stats;
    }

    @Override
    public int selectIndex(TrackSelectionImpl selection) {
        int maxHeight = 0;
        if (adaptiveFormats) {
            PlaybackOptions options = (PlaybackOptions) viewport.get();
            maxHeight = options == null ? 0 : options.height;
        }
        int index = pick(selection, (long) (estimator.estimateBitrate() * bandwidthFraction), bitrateFactor, maxHeight);
        stats.recordSelection(selection.getFormat(index));
        return index;
    }

    @Override
    public long nowMs() {
        return timeSource.currentTimeMillis();
    }

    /**
     * The index of the highest bitrate track whose bitrate times factor is within budget and whose
     * height is within maxHeight (0: any); the lowest bitrate track when none is. A track of
     * unknown bitrate or height passes that test.
     */
    static int pick(TrackSelectionImpl selection, long budget, float factor, int maxHeight) {
        int best = -1;
        int lowest = 0;
        for (int i = 0; i < selection.length(); i++) {
            Format format = selection.getFormat(i);
            if (format.bitrate < selection.getFormat(lowest).bitrate) {
                lowest = i;
            }
            boolean fits = (format.bitrate == Format.NO_VALUE || format.bitrate * factor <= budget)
                    && (maxHeight <= 0 || format.height == Format.NO_VALUE || format.height <= maxHeight);
            if (fits && (best < 0 || format.bitrate > selection.getFormat(best).bitrate)) {
                best = i;
            }
        }
        return best >= 0 ? best : lowest;
    }
}
