/*
 * Maps each chunk of a Onesie response to what its stream makes of it (OnesieStreamImpl's
 * handleChunk).
 */
package unnamed;

public final class ChunkMapper implements Function2 {
    public final OnesieStreamImpl stream;

    public ChunkMapper(OnesieStreamImpl stream) {
        this.stream = stream;
    }

    @Override
    public Object apply(Object chunk) {
        return this.stream.handleChunk(chunk);
    }
}
