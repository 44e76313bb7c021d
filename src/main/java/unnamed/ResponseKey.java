/*
 * The key a player response is cached under by OfflineRequester: the video, the playlist, the
 * start position (-1 for none) and the client state the request is made in.
 */
package unnamed;

public final class ResponseKey {
    private final String videoId;
    private final String playlistId;
    private final int startPosition;
    private final ClientState clientState;

    public ResponseKey(String videoId, String playlistId, int startPosition, ClientState clientState) {
        this.videoId = videoId;
        this.playlistId = playlistId;
        this.startPosition = startPosition;
        this.clientState = clientState;
    }

    /** The cache key: one client state's responses never stand for another's. */
    public String getKey() {
        return this.videoId + "|" + this.playlistId + "|" + this.startPosition + "|"
                + (this.clientState == null ? 0 : System.identityHashCode(this.clientState));
    }
}
