package unnamed;

/** Builds a Impression, starting from its default instance. */
public final class ImpressionBuilder extends Builder {

    public ImpressionBuilder() {
        super(Impression.DEFAULT_INSTANCE);
    }
}
