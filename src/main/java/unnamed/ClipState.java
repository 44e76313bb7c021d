package unnamed;

/**
 * The state of a queued clip; a clip wrapper sets CLOSED on its playback when it lets go of the
 * native video clip.
 */
public enum ClipState {
    CLOSED
}
