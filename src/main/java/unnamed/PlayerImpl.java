/*
 * The player StreamingPlayerFactory builds: the served player, built from the context, media
 * source factory, bandwidth meter, analytics listener, looper and release timeout of its
 * PlayerBuilder. The builder stays with the player for the settings the served player has no
 * place for.
 */
package unnamed;

import androidx.media3.exoplayer.SimpleExoPlayer;

public final class PlayerImpl extends SimpleExoPlayer {
    public final PlayerBuilder builder;

    public PlayerImpl(PlayerBuilder builder) {
        super(servedBuilder(builder));
        this.builder = builder;
    }

    private static SimpleExoPlayer.Builder servedBuilder(PlayerBuilder builder) {
        SimpleExoPlayer.Builder served = new SimpleExoPlayer.Builder(builder.context)
            .setMediaSourceFactory(builder.mediaSourceFactory)
            .setBandwidthMeter(builder.bandwidthMeter)
            .setReleaseTimeoutMs(builder.releaseTimeoutMs);
        if (builder.looper != null) {
            served.setLooper(builder.looper);
        }
        if (builder.analyticsCollector != null) {
            served.setAnalyticsCollector(builder.analyticsCollector);
        }
        return served;
    }
}
