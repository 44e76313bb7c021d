package unnamed;

/**
 * Why a playback error is retried, or why it is not; an error event carries it as its reason.
 */
public enum RetryReason {
    ALREADY_RETRYING,
    NULL_LOAD_VIDEO_PARAMS_ON_ERROR,
    NULL_LOAD_VIDEO_PARAMS_ON_RETRY,
    PREVIOUS_VIDEO_ERROR,
    QUEUED_VIDEO_ERROR,
    REPEATED_ERROR,
    RETRY_PLATYPUS_WITH_SSDAI_DISABLED,
    STALE_PLAYER_EVENTS_ON_RETRY
}
