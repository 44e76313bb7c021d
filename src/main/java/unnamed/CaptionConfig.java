/*
 * The captions part of a session's media config: whether captions are on. TrackChangeSubscriber
 * keeps a playback state from the player's primary stream while they are, else from its fallback.
 */
package unnamed;

public final class CaptionConfig {
    /** The config before the server sent one: captions off. */
    public static final CaptionConfig DEFAULT = new CaptionConfig();

    public boolean enabled;
}
