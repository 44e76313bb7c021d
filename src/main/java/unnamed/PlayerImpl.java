/*
 * The player StreamingPlayerFactory builds: the served player, built from the context, media
 * source factory, bandwidth meter, analytics listener, looper and release timeout of its
 * PlayerBuilder; its renderers are the player core's when the core makes them (a RenderersFactory).
 * The builder stays with the player for the settings the served player has no place for.
 */
package unnamed;

import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.SimpleExoPlayer;

public final class PlayerImpl extends SimpleExoPlayer {
    public final PlayerBuilder builder;

    public PlayerImpl(PlayerBuilder builder) {
        super(servedBuilder(builder));
        this.builder = builder;
    }

    private static SimpleExoPlayer.Builder servedBuilder(PlayerBuilder builder) {
        SimpleExoPlayer.Builder served = (builder.player instanceof RenderersFactory
                ? new SimpleExoPlayer.Builder(builder.context, (RenderersFactory) builder.player)
                : new SimpleExoPlayer.Builder(builder.context))
            .setMediaSourceFactory(builder.mediaSourceFactory)
            .setBandwidthMeter(builder.bandwidthMeter)
            .setReleaseTimeoutMs(builder.releaseTimeoutMs);
        // The player's own track selector, when it has one.
        if (builder.player instanceof StreamPlayer && ((StreamPlayer) builder.player).trackSelector != null) {
            served.setTrackSelector(((StreamPlayer) builder.player).trackSelector);
        }
        if (builder.looper != null) {
            served.setLooper(builder.looper);
        }
        if (builder.analyticsCollector != null) {
            served.setAnalyticsCollector(builder.analyticsCollector);
        }
        return served;
    }
}
