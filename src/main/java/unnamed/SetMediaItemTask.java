/*
 * Installs a playback session as the renderer's current video, builds a pending frame-renderer
 * initialization from its player config and re-renders. A dynamic flag can make it return early
 * when the session differs from the one already installed. Failures while reading flags or
 * installing are reported through reportError and end the task.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

public final class SetMediaItemTask implements Runnable {
    public final TextureSurfaceRenderer player;
    public final PlaybackSession mediaItem;
    
    public SetMediaItemTask(final TextureSurfaceRenderer player, final PlaybackSession mediaItem) {
        this.player = player;
        this.mediaItem = mediaItem;
    }
    
    @Override
    public final void run() {
        final TextureSurfaceRenderer player = this.player;
        DynamicConfig dynamicConfig;
        try {
            // Flag reading has its own try so that a failure there is reported before the session
            // is touched.
            final FlagSource playbackFlags = player.playerHolder.playbackFlags;
            if (playbackFlags.seed + 511 >= 0) {
                final boolean flagCheck = FlagDefaults.current.enabled;
            }
            final boolean flagRead = FlagDefaults.current.enabled;
            dynamicConfig = playbackFlags.dynamicConfig;
        }
        catch (Exception exception) {
            player.reportError(exception);
            return;
        }
        final PlaybackSession mediaItem = this.mediaItem;
        try {
            if (dynamicConfig != null) {
                ClientConfig snapshot;
                if (dynamicConfig.cachedSnapshot == null) {
                    final SnapshotStream stream = dynamicConfig.snapshotStream;
                    final Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    final BlockingSubscriber subscriber = new FirstValueSubscriber();
                    stream.subscribe(subscriber);
                    final Object result = subscriber.blockingGet();
                    snapshot = (ClientConfig)(result != null ? result : fallback);
                }
                else {
                    snapshot = dynamicConfig.cachedSnapshot;
                }
                ConfigMap flags = snapshot.experimentFlags;
                if (flags == null) {
                    flags = ConfigMap.DEFAULT_INSTANCE;
                }
                final ConfigValue configValue = (ConfigValue)Collections.unmodifiableMap(flags.values).get(45855812L);
                // With the flag on, only a session equal to the current one by Objects.equals
                // proceeds; a different session returns with nothing changed. Objects.equals
                // treats two nulls as equal.
                if (configValue != null && configValue.valueCase == 1 && (Boolean)configValue.value && !Objects.equals(player.currentVideo, mediaItem)) {
                    return;
                }
            }
            player.currentVideo = mediaItem;
            player.forceStatsLog = true;
            // The factory is called with the new session's player config; a null session makes
            // this throw, and the catch reports it.
            player.pendingInit = player.frameRendererFactory.create(mediaItem.playerConfig);
            player.renderFrame();
        }
        catch (Exception exception) {
            player.reportError(exception);
        }
    }
}
