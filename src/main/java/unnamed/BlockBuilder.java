/*
 * Builds Block messages, starting from Block's shared default instance.
 */
package unnamed;

public final class BlockBuilder extends Builder implements MessageLiteOrBuilder {

    public BlockBuilder() {
        super(Block.DEFAULT_INSTANCE);
    }
}
