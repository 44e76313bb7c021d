/*
 * Builds WeightedBlock messages, starting from WeightedBlock's shared default instance.
 */
package unnamed;

public final class WeightedBlockBuilder extends Builder implements MessageLiteOrBuilder {

    public WeightedBlockBuilder() {
        super(WeightedBlock.DEFAULT_INSTANCE);
    }
}
