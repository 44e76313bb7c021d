package unnamed;

/** Extracts the video stage from a {@link PlayerResponseFieldHolder}. */
public final class PlayerResponseFieldExtractor implements bvdv {

    /**
     * Returns the holder's stage unchanged. A null holder throws.
     */
    @Override
    public Object apply(Object obj) {
        PlayerResponseFieldHolder fieldHolder = (PlayerResponseFieldHolder) obj;
        return fieldHolder.stage;
    }
}
