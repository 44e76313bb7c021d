/*
 * The adaptive policy of an audio track offered in several formats: the format with the highest
 * bitrate within the bandwidth estimate, else the lowest bitrate one (DefaultSelectionPolicy.pick,
 * with no scaling and no height cap). Each pick is recorded in the playback's stats.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

public final class MultiFormatSelectionPolicy implements SelectionPolicy {
    public final CacheContext context;
    public final PlayerConfigModel playerConfig;
    public final EstimatorFactory estimator;
    public final FormatSelector clock;
    public final Supplier configSupplier;
    public final TimeSource timeSource;
    public final String playbackId;
    public final PlaybackStats stats;

    public MultiFormatSelectionPolicy(CacheContext context, PlayerConfigModel playerConfig, EstimatorFactory estimator,
            FormatSelector clock, Supplier configSupplier, TimeSource timeSource, String playbackId, PlaybackStats stats) {
        this.context = context;
        this.playerConfig = playerConfig;
        this.estimator = estimator;
        this.clock = clock;
        this.configSupplier = configSupplier;
        this.timeSource = timeSource;
        this.playbackId = playbackId;
        this.stats = stats;
    }

    @Override
    public int selectIndex(TrackSelectionImpl selection) {
        int index = DefaultSelectionPolicy.pick(selection, estimator.estimateBitrate(), 1f, 0);
        stats.recordSelection(selection.getFormat(index));
        return index;
    }

    @Override
    public long nowMs() {
        return timeSource.currentTimeMillis();
    }
}
