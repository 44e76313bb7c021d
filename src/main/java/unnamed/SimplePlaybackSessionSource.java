/*
 * A PlaybackSessionSource that carries its playback session as it is.
 */
package unnamed;

public final class SimplePlaybackSessionSource implements PlaybackSessionSource {
    public final PlaybackSession session;

    public SimplePlaybackSessionSource(PlaybackSession session) {
        this.session = session;
    }
}
