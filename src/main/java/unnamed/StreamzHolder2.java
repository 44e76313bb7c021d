package unnamed;

/**
 * Holds the streamz metrics registry of a client, from which its metric suppliers create their
 * counters and distributions.
 */
public final class StreamzHolder2 {
    public final StreamzMetrics metrics;

    public StreamzHolder2(StreamzMetrics metrics) {
        this.metrics = metrics;
    }
}
