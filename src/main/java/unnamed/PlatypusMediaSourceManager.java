/*
 * The platypus media source manager of a player: the source of each platypus playback (a live
 * stream) is the media push source that the player's media fetch controller (the
 * PlaybackQueueController that ExoPlayerV2Wrapper$2 builds, once) loads for it. It keeps no state
 * of its own: the player's track selections stay, and releasing it lets nothing go.
 */
package unnamed;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.media.view.FullScreenViewportDimensionsSupplier;

import java.util.function.Function;

public final class PlatypusMediaSourceManager implements MediaSourceManager {
    private final StreamPlayer player;
    private final Lazy fetchController;

    public PlatypusMediaSourceManager(StreamPlayer player, Lazy fetchController) {
        this.player = player;
        this.fetchController = fetchController;
    }

    /**
     * The manager of player, whose fetch controller the lazy makes; first the player gets the
     * collaborators its fetch controller reads that the player itself leaves unset: the player
     * params, the network priority manager, the clock, no track selections and a full-screen viewport.
     */
    public static PlatypusMediaSourceManager create(StreamPlayer player, Function<StreamPlayer, Lazy> fetchController) {
        player.captionController = new PlayerParams();
        player.captionController.preferenceState = new UserPreferenceState();
        player.sessionTokens = new PriorityTaskManager();
        player.clockSupplier = System::currentTimeMillis;
        player.callbackHub = new ArraySource(new Object[0]);
        player.mediaQueue.viewport = new FullScreenViewportDimensionsSupplier(player.mediaQueue.sentinel.context);
        return new PlatypusMediaSourceManager(player, fetchController.apply(player));
    }

    @Override
    public MediaSource createSource(PlaybackSession session, boolean hasSelection, Object sourceOptions, Object sourceConfig) {
        return ((PlaybackQueueController) this.fetchController.get()).loadVideo(session, false, this.player.mainHandler, null);
    }

    @Override
    public void onSourceCreated(PlaybackSession session, String queueSessionId) {
    }

    @Override
    public boolean shouldInvalidate(boolean hasSelection, InvalidationCheck check, boolean force) {
        return false;
    }

    @Override
    public void release(EventLogger eventLogger, StreamPlayer player) {
    }

    @Override
    public void onTransition(PlaybackSession session, boolean hasSelection) {
    }
}
