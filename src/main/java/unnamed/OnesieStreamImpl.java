/*
 * A Onesie stream that runs: start() sends the request, responses is the source its responses
 * arrive on, and handleChunk gives the stream's output for one chunk of a response (the factory
 * that makes it is handed in, so its kinds are not in the tree).
 */
package unnamed;

public abstract class OnesieStreamImpl implements OnesieStream {
    public final ResponseSource responses;

    protected OnesieStreamImpl(ResponseSource responses) {
        this.responses = responses;
    }

    public abstract void start();

    public abstract ObservableSink handleChunk(Object chunk);
}
