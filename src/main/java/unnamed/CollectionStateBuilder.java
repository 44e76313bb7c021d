package unnamed;

/**
 * Builds a CollectionState; it starts from the shared default instance.
 */
public final class CollectionStateBuilder extends MessageBuilder {
    public CollectionStateBuilder() {
        super(CollectionState.DEFAULT_INSTANCE);
    }
}
