package unnamed;

/**
 * The result kept for one source id by a SourceProvider. Its fields are not known;
 * defaultInstance is the empty result a lookup falls back to for an id with none.
 */
public final class PlaybackResult {
    public static final PlaybackResult defaultInstance = new PlaybackResult();
}
