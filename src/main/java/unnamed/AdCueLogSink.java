/*
 * Where the cue point tracker's pings go: an action name, its details, a flag (false from every
 * caller) and the tracking id of the playback.
 */
package unnamed;

public interface AdCueLogSink {
    void log(String action, String details, boolean flag, String trackingId);
}
