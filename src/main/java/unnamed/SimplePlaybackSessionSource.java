/*
 * A PlaybackSessionSource that carries the media items of its playback as they are.
 */
package unnamed;

public final class SimplePlaybackSessionSource implements PlaybackSessionSource {
    public final MediaItemsHolder session;

    public SimplePlaybackSessionSource(MediaItemsHolder session) {
        this.session = session;
    }
}
