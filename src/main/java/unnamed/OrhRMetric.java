package unnamed;

/**
 * The platypus latency metric logged under the "orh_r" key. PlatypusLatencyLoggerImpl's metric map
 * creates a fresh one each time the key is looked up.
 */
public final class OrhRMetric {
}
