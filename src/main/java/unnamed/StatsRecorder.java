package unnamed;

/**
 * Takes the statistics of a playback's SABR caches; BufferedRangeCache keeps the one it is given
 * (SabrCacheDefaults.INSTANCE).
 */
public interface StatsRecorder {
}
