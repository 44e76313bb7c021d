/*
 * A provider of the stream Buffer a player stream request writes into.
 */
package unnamed;

public interface BufferProvider extends ComponentProvider {
    @Override
    Buffer get();
}
