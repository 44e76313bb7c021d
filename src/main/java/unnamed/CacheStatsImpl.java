/*
 * The size figures of a media cache: bytes used and allowed, free and total bytes of its volume
 * (-1 where unknown), and the tag naming the cache instance (";inst.simple", ";inst.ytm",
 * ";inst.null"). It reports no initialization time (-1).
 */
package unnamed;

public final class CacheStatsImpl extends CacheStats {
    public final long usedBytes;
    public final long totalBytes;
    public final long freeSpace;
    public final long totalSpace;
    public final String instanceTag;

    public CacheStatsImpl(long usedBytes, long totalBytes, long freeSpace, long totalSpace, String instanceTag) {
        super(-1);
        this.usedBytes = usedBytes;
        this.totalBytes = totalBytes;
        this.freeSpace = freeSpace;
        this.totalSpace = totalSpace;
        this.instanceTag = instanceTag;
    }
}
