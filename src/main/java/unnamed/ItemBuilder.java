/*
 * Builds ItemProto: the builder its new-builder operation returns.
 */
package unnamed;

public final class ItemBuilder extends MessageBuilder {
    public ItemBuilder() {
        super(ItemProto.DEFAULT_INSTANCE);
    }
}
