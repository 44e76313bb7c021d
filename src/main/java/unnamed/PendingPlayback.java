/*
 * A playback prepared to follow the current one (a queued video): the request it will play.
 * withListener gives the same playback with its events sent to another sink.
 */
package unnamed;

public final class PendingPlayback {
    public final PlayerRequest request;

    public PendingPlayback(PlayerRequest request) {
        this.request = request;
    }

    public PendingPlayback withListener(EventSink listener) {
        PlayerRequest copy = new PlayerRequest(request);
        copy.eventLog = listener;
        return new PendingPlayback(copy);
    }
}
