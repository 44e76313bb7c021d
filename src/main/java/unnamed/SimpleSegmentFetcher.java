/*
 * The segment fetcher that experiment 45812092 switches MediaSourceFactory to: it takes none of
 * the factory's values.
 */
package unnamed;

public final class SimpleSegmentFetcher {
}
