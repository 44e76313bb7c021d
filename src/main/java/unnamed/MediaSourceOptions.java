package unnamed;

/**
 * The tag of a pushed media item: the playback session it plays (a PeriodTag, so the player and its
 * track selector find the session of a live window), and what it was made from (null when nothing).
 */
public final class MediaSourceOptions extends PeriodTag {
    public final Object source;

    public MediaSourceOptions(Object source, PlaybackSession session) {
        super(session);
        this.source = source;
    }
}
