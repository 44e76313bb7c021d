/*
 * How good the device's network is, as the stable network signal reports it. No file shows the
 * numbers, so they follow the order in which the code names the buckets: unknown 0, offline 1,
 * fast 2, slow 3; UNRECOGNIZED stands for a number read that none of them has.
 */
package unnamed;

public enum NetworkQualityBucket {
    NETWORK_QUALITY_BUCKET_UNKNOWN(0),
    NETWORK_QUALITY_BUCKET_OFFLINE(1),
    NETWORK_QUALITY_BUCKET_FAST(2),
    NETWORK_QUALITY_BUCKET_SLOW(3),
    UNRECOGNIZED(-1);

    public final int number;

    NetworkQualityBucket(int number) {
        this.number = number;
    }

    /** The bucket of a number, or null when no bucket has it. */
    public static NetworkQualityBucket forNumber(int number) {
        for (NetworkQualityBucket bucket : values()) {
            if (bucket.number == number && bucket != UNRECOGNIZED) {
                return bucket;
            }
        }
        return null;
    }
}
