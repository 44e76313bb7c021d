package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/**
 * The renderer loader of one playback session, as the player factory hands it to the session's
 * source builder: the factory, the player's track selection source, the session's player config
 * and the session.
 */
public final class RendererLoader {
    public final StreamingPlayerFactory factory;
    public final Source trackSelection;
    public final PlayerConfigModel playerConfig;
    public final PlaybackSession session;

    public RendererLoader(StreamingPlayerFactory factory, Source trackSelection, PlayerConfigModel playerConfig,
            PlaybackSession session) {
        this.factory = factory;
        this.trackSelection = trackSelection;
        this.playerConfig = playerConfig;
        this.session = session;
    }
}
