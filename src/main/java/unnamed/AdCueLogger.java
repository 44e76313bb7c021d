/*
 * Logs the cue points of a playback (the "cpi" pings) through the playback's cue tracker; no
 * tracker, nothing is logged.
 */
package unnamed;

public final class AdCueLogger {
    public CueTracker tracker;
}
