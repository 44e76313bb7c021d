package unnamed;

/**
 * The status of one playback.
 */
public interface StatusInfo {
}
