package unnamed;

/**
 * The tag of a pushed media item: the playback session it plays, and what it was made from (null
 * when nothing).
 */
public final class MediaSourceOptions {
    public final Object source;
    public final PlaybackSession session;

    public MediaSourceOptions(Object source, PlaybackSession session) {
        this.source = source;
        this.session = session;
    }
}
