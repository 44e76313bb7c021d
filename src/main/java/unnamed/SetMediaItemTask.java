/*
 * Installs a playback session as the renderer's current video, builds a pending frame-renderer
 * initialization from its player config and re-renders. A dynamic flag can make it return early
 * when the session is the one already installed. Failures while reading flags or
 * installing are reported through reportError and end the task.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;
import java.util.Objects;

public final class SetMediaItemTask implements Runnable {
    public final TextureSurfaceRenderer player;
    public final PlayerSession mediaItem;
    
    public SetMediaItemTask(final TextureSurfaceRenderer player, final PlayerSession mediaItem) {
        this.player = player;
        this.mediaItem = mediaItem;
    }
    
    @Override
    public final void run() {
        final TextureSurfaceRenderer player = this.player;
        ConfigSource dynamicConfig;
        try {
            // Flag reading has its own try so that a failure there is reported before the session
            // is touched.
            final ConfigNode playbackFlags = player.playerHolder.playbackFlags;
            if (playbackFlags.booleanFlagBase + 511 >= 0) {
                final boolean flagCheck = FlagDefaults.current.enabled;
            }
            final boolean flagRead = FlagDefaults.current.enabled;
            dynamicConfig = playbackFlags.source;
        }
        catch (Exception exception) {
            player.reportError(exception);
            return;
        }
        final PlayerSession mediaItem = this.mediaItem;
        try {
            if (dynamicConfig != null) {
                ClientConfig snapshot;
                if (dynamicConfig.cachedConfig == null) {
                    final ConfigStream stream = dynamicConfig.configStream;
                    final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    final BlockingSubscriber subscriber = new FirstValueSubscriber();
                    stream.subscribe(subscriber);
                    final Object result = subscriber.blockingGet();
                    snapshot = (ClientConfig)(result != null ? result : fallback);
                }
                else {
                    snapshot = dynamicConfig.cachedConfig;
                }
                FlagMap flags = snapshot.experimentFlags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT_INSTANCE;
                }
                final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45855812L);
                // With the flag on, a session equal to the current one by Objects.equals returns
                // with nothing changed; a different session proceeds. Objects.equals
                // treats two nulls as equal.
                if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value && Objects.equals(player.currentVideo, mediaItem)) {
                    return;
                }
            }
            player.currentVideo = mediaItem;
            player.forceStatsLog = true;
            // The factory is called with the new session's player config; a null session makes
            // this throw, and the catch reports it.
            player.pendingInit = player.frameRendererFactory.updateFilterTypes((PlayerConfigModel) mediaItem.playerConfig);
            player.renderFrame();
        }
        catch (Exception exception) {
            player.reportError(exception);
        }
    }
}
