package unnamed;

/** Extracts the video stage from a {@link VideoStageEvent}. */
public final class PlayerResponseFieldExtractor implements RxMapper {

    /**
     * Returns the holder's stage unchanged. A null holder throws.
     */
    @Override
    public Object apply(Object obj) {
        VideoStageEvent fieldHolder = (VideoStageEvent) obj;
        return fieldHolder.stage;
    }
}
