package unnamed;

/**
 * The hooks of one playback session's life: onReleased is told of the player states of the
 * playback; the media fetch controller wrapper sets it when it queues the playback's clip.
 */
public final class PlaybackLifecycle {
    public volatile StateCallback onReleased;
}
