/*
 * The settings of one player before it is built: what it is built from (context, player core, media
 * source factory, error reporter, player events, bandwidth meter and analytics listener) and the
 * values StreamingPlayerFactory sets one by one. The setter checks fail once built is set.
 * PlayerImpl hands the settings the served player has a place for to its builder; the others stay
 * here for the app to read.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilder {
    public final Context context;
    public final PlayerCore player;
    public final MediaSource.Factory mediaSourceFactory;
    public final ErrorReporter errorReporter;
    public final PlayerEvents playerEvents;
    public final BandwidthMeter bandwidthMeter;
    public final AnalyticsCollector analyticsCollector;
    public boolean built;
    public Looper looper;
    public long releaseTimeoutMs;
    public int initialMode;
    public int seekParallelWindow;
    public int videoCachedDurationMax;
    public int videoCachedByteCount;
    public int audioCachedDurationMax;
    public long positionFrequencyMs;
    public boolean optionEnabled;
    public int frameRateMode;
    public boolean frameRateModeSet;
    public PlayerSessionConfig sessionConfig;

    public PlayerBuilder(Context context, PlayerCore player, MediaSource.Factory mediaSourceFactory,
            ErrorReporter errorReporter, PlayerEvents playerEvents, BandwidthMeter bandwidthMeter,
            AnalyticsCollector analyticsCollector) {
        this.context = context;
        this.player = player;
        this.mediaSourceFactory = mediaSourceFactory;
        this.errorReporter = errorReporter;
        this.playerEvents = playerEvents;
        this.bandwidthMeter = bandwidthMeter;
        this.analyticsCollector = analyticsCollector;
    }
}
