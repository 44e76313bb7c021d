package unnamed;

/**
 * Enum representing prefetch policies for video playback.
 * Defines which videos in the playback queue should be prefetched.
 */
public enum PrefetchPolicy {
    // No prefetching/pre-bufferation.
    NONE,

    // Allow pre-bufferation of the next queued video.
    NEXT_VIDEO,

    // Allow pre-bufferation of both the next and previous queue videos.
    NEXT_AND_PREVIOUS_VIDEO,

    // Allow pre-bufferation of the next two queued videos.
    NEXT_TWO_VIDEOS
}
