package unnamed;

/**
 * The playback a cache read runs for, as the caches hold it: the PlaybackControllerWrapper, whose
 * request MediaPusher reads the format streams from.
 */
public interface ExecutorFactory {
}
