package unnamed;

/** Matches the {@code VIDEO_PLAYBACK_LOADED} stage. */
public final class IsVideoPlaybackLoaded implements RxPredicate {

    /**
     * Enum identity check; a null stage gives false rather than throwing.
     */
    @Override
    public boolean test(Object o) {
        return ((VideoStage) o) == VideoStage.VIDEO_PLAYBACK_LOADED;
    }
}
