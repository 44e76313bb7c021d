/*
 * Ways of moving through a sequence; SequencerStartParams defaults to NONE.
 */
package unnamed;

public enum SequenceTransitionType {
    NONE,
    PREV,
    NEXT,
    AUTOPLAY,
    AUTONAV,
    JUMP
}
