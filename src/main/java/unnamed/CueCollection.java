package unnamed;

/**
 * The cues of one playback.
 */
public interface CueCollection {
}
