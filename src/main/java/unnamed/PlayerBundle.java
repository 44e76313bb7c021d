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
}
