/*
 * The first step of a Onesie response stream: each item is the stream of one response's chunks,
 * which is flattened into the chunks.
 */
package unnamed;

public final class ChunkUnwrapper implements Function2 {
    @Override
    public Object apply(Object chunks) {
        return (ObservableSink) chunks;
    }
}
