package unnamed;

/**
 * The source of one playback's video.
 */
public interface VideoSource {
}
