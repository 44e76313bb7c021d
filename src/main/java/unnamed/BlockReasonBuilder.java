/*
 * Builds BlockReason: the builder its new-builder operation returns.
 */
package unnamed;

public final class BlockReasonBuilder extends MessageBuilder {
    public BlockReasonBuilder() {
        super(BlockReason.DEFAULT_INSTANCE);
    }
}
