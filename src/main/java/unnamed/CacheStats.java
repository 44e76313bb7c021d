package unnamed;

/**
 * What a media cache reports once it is initialized: how many seconds the initialization took.
 * Not final: other stats of a cache extend it.
 */
public class CacheStats {
    public final long initSeconds;

    public CacheStats(long initSeconds) {
        this.initSeconds = initSeconds;
    }
}
