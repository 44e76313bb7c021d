package unnamed;

/**
 * Holds the streamz metrics registry of a client, from which its metric suppliers create their
 * counters and distributions.
 */
public final class StreamzHolder2 {
    public final StreamzRegistry metrics;

    public StreamzHolder2(StreamzRegistry metrics) {
        this.metrics = metrics;
    }
}
