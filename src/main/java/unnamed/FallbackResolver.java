/*
 * The router whose config gives the delay before a player request falls back to the offline
 * store, when the start descriptor names none (PlaybackRouter reads the delay through it).
 */
package unnamed;

public final class FallbackResolver {
    public final PlaybackRouter router;

    public FallbackResolver(PlaybackRouter router) {
        this.router = router;
    }
}
