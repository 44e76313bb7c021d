/*
 * Maps a PlaybackSource to its stream of sample events, for use as a concatMap function.
 */
package unnamed;

public final class ValueExtractor implements Function2 {
    @Override
    public final Object apply(Object obj) {
        PlaybackSource playbackSource = (PlaybackSource) obj;
        return playbackSource.sampleEvents();
    }
}
