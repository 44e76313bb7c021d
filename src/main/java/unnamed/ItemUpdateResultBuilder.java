package unnamed;

/**
 * Builds an ItemUpdateResult; it starts from the shared default instance.
 */
public final class ItemUpdateResultBuilder extends MessageBuilder {
    public ItemUpdateResultBuilder() {
        super(ItemUpdateResult.DEFAULT_INSTANCE);
    }
}
