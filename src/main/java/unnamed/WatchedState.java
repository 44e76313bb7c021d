/*
 * The watched state of a video: whether its video (videoId) has been watched. A watched-state store
 * answers a query with one, and its event source sends one for each change.
 */
package unnamed;

public final class WatchedState {
    public final String videoId;
    public final boolean watched;

    public WatchedState(String videoId, boolean watched) {
        this.videoId = videoId;
        this.watched = watched;
    }
}
