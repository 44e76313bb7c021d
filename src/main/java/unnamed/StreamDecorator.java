/*
 * The step the binders put after the transformer: the ApplyOperator of the given count, which
 * serializes the stream with a buffer of that many items.
 */
package unnamed;

public final class StreamDecorator extends ApplyOperator {
    public StreamDecorator(int count) {
        super(count);
    }
}
