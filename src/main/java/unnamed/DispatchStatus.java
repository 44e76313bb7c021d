/*
 * The status PlaybackStateReporter decides for a play state and hands to its listener
 * (onDispatchStatus); StatusProvider supplies one. The constants stand in the order the reporter
 * names them.
 */
package unnamed;

public enum DispatchStatus {
    LIVE_INTERSTITIAL_NO_DATA,
    LIVE_INTERSTITIAL,
    INTERSTITIAL_DIBS,
    INTERSTITIAL_RED,
    INTERSTITIAL_GRAY,
    INTERSTITIAL_HIDDEN,
    INTERSTITIAL,
    LIVE_SESSION_PROMPT,
    LIVE_SESSION,
    LIVE_MUTED,
    LIVE,
    CUE_EXPERIMENT,
    CUE,
    CUE_PENDING,
    LIVE_TYPE,
    SESSION_PROMPT,
    SESSION,
    DEFAULT_MUTED,
    DEFAULT
}
