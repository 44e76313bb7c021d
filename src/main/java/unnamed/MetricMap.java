package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Builder of the platypus latency logger's metric table: each key maps to the supplier that
 * creates that metric. build() returns the finished, unmodifiable map in insertion order.
 */
public final class MetricMap {
    private final ImmutableMap.Builder builder;

    public MetricMap(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public final void put(String key, Object metricSupplier) {
        this.builder.put(key, metricSupplier);
    }

    public final ImmutableMap build() {
        return this.builder.buildOrThrow();
    }
}
