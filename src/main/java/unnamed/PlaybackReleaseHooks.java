package unnamed;

/**
 * The hooks of one playback session's life: onReleased is told of the player states of the
 * playback; the media fetch controller wrapper sets it when it queues the playback's clip. (It was
 * named PlaybackLifecycle, the name of the playback controller's lifecycle interface.)
 */
public final class PlaybackReleaseHooks {
    public volatile StateCallback onReleased;
}
