package unnamed;

/**
 * Builds a CollectionStateData; it starts from the shared default instance.
 */
public final class CollectionStateDataBuilder extends MessageBuilder {
    public CollectionStateDataBuilder() {
        super(CollectionStateData.DEFAULT_INSTANCE);
    }
}
