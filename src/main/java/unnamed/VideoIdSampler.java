/*
 * Samples a video into one of a hundred buckets by its id, so the same video always lands in the
 * same bucket. The sampling settings of the media fetch cold config are taken along but not read:
 * their fields are not known.
 */
package unnamed;

public final class VideoIdSampler {
    private static final int BUCKET_COUNT = 100;

    private final int bucket;

    private VideoIdSampler(int bucket) {
        this.bucket = bucket;
    }

    public static VideoIdSampler forVideo(String videoId, Object samplingConfig) {
        return new VideoIdSampler(Math.floorMod(videoId.hashCode(), BUCKET_COUNT));
    }

    public int getBucket() {
        return this.bucket;
    }
}
