package unnamed;

/**
 * Told of the segment writes of the SABR caches; SabrCacheFactories gives the one a playback's
 * range cache passes to its writes.
 */
public interface WriteCallback {
}
