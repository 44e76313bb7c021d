/*
 * Posted when a playback takes its streams from the EarlyFetchCache.
 */
package unnamed;

public final class EarlyFetchCacheHitEvent {
}
