/*
 * The phase of an ad playback's termination that a rendering event logs; no file names a phase
 * but the unspecified one.
 */
package unnamed;

public enum PhaseEvent {
    PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED
}
