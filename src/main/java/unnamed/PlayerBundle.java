package unnamed;

import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;

/**
 * The media queue of a player core: the playback session now playing (player, from PlayerContext,
 * null when none), the cache context its fetch settings are read from, the supplier of the
 * player's viewport size, the client state its media sources are built with and the player's DRM
 * session manager (options).
 */
public final class PlayerBundle extends PlayerContext {
    public CacheContext sentinel;
    public ViewportDimensionsSupplier viewport;
    public ClientState clientState;
    public DrmSessionManager2 options;
    /** What the controllers of the queue's playbacks select their streams from. */
    public StreamSelection streamSelection;
    /** Whether the queue's playbacks start playing once prepared. */
    public boolean autoplay;
    /** The supplier of libopus availability the spatializer's audio reselection shares. */
    public com.google.common.base.Supplier audioSupplier;
    public final QueueSession playbackSession = new QueueSession();
    /** The player that plays the queue. */
    public StreamPlayer owner;
    /** Set while the player moves on to a queued playback. */
    public volatile boolean transitioning;

    /** Makes session the one now playing. */
    public void setCurrent(PlaybackSession session) {
        this.player = session;
    }
}
