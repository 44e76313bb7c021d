/*
 * The tracker of a playback's cue points: its client and the playback's tracking id.
 */
package unnamed;

public final class CueTracker {
    public final TrackerClient client;
    public final String trackingId;

    public CueTracker(TrackerClient client, String trackingId) {
        this.client = client;
        this.trackingId = trackingId;
    }
}
