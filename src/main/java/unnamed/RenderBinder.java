/*
 * Binds a playback's renderers to the player's render target, options and hints before its media
 * source is set up.
 */
package unnamed;

public interface RenderBinder {
    void bind(PlaybackSession session, Object renderTarget, Object renderOptions, Object renderHints);
}
