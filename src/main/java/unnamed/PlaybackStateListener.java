/*
 * On each playback request event, rebuilds the current player with fresh start settings and then
 * has the host's router load the event's media source from the start.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.time.Duration;

public final class PlaybackStateListener implements EventConsumer {
    public final PlaybackCoordinator owner;

    public PlaybackStateListener(PlaybackCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        PlaybackRequestEvent event = (PlaybackRequestEvent) arg;

        // Player, tracker and router state are read and changed without locks, so this must run on
        // the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }

        PlaybackCoordinator host = this.owner;
        SessionHolder sessionHolder = host.playerHolder;
        ActivePlayer player = sessionHolder.player;

        if (player != null) {
            // Replace the player, carrying over the logger from the tracker's settings
            boolean wasEnabled = player.isEnabled();
            player.setEnabled(false);

            PlaybackStateTracker tracker = host.stateTracker;
            PlaybackStartSettings existingSettings = tracker.startSettings;
            // Only the logger carries over from the tracker's settings, and it is null when the
            // tracker has none; the host wraps it, and every other setting comes from the builder.
            ActionLogger logger = (existingSettings == null)
                    ? null
                    : existingSettings.getLogger();

            PlaybackStartSettingsBuilder settingsBuilder = PlaybackStartSettings.builder();
            ActionLogger hostLogger = host.wrapLogger(logger);
            settingsBuilder.actionLogger = hostLogger;

            PlaybackStartSettings newSettings = settingsBuilder.build();
            ActivePlayer refreshed = sessionHolder.replacePlayer(
                    host.captureState(player),
                    newSettings
            );

            if (!wasEnabled) {
                refreshed.setEnabled(true);
            }
        }

        VideoLoadCoordinator router = host.router;
        PlaybackStartDescriptor startSource = event.mediaSource;

        PlaybackErrorController sink = router.state;
        Duration zeroDuration = Duration.ZERO;
        // The sink's pending value is cleared before the new load starts.
        sink.pendingError = null;

        String currentVideoId = router.currentVideoId();
        PipelineLoadListener loadCallback = new PipelineLoadListener(router);

        // The load starts at Duration.ZERO, with the router's current video id and a callback
        // bound to the same router.
        router.player.restartAt(zeroDuration, startSource, currentVideoId, loadCallback);
    }
}
