package unnamed;

/**
 * The audio track chosen for a video; no file reads a member of it.
 */
public interface AudioTrackSelection {
}
