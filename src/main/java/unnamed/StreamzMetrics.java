package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Creates the streamz metrics of a client and keeps one metric per path.
 */
public final class StreamzMetrics {
    private final ConcurrentMap<String, StreamzDistribution> metrics = new ConcurrentHashMap<>();

    public StreamzDistribution counter(String name, StreamzField... fields) {
        return register(new StreamzDistribution(name, fields, false));
    }

    public StreamzDistribution distribution(String name, StreamzField... fields) {
        return register(new StreamzDistribution(name, fields, true));
    }

    private StreamzDistribution register(StreamzDistribution metric) {
        StreamzDistribution existing = metrics.putIfAbsent(metric.name, metric);
        return existing != null ? existing : metric;
    }
}
