package unnamed;

/**
 * The platypus latency metric logged under the "ormk" key. PlatypusLatencyLoggerImpl's metric map
 * creates a fresh one each time the key is looked up.
 */
public final class OrmkMetric {
}
