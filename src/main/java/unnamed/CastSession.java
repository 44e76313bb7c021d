/*
 * The remote playback the app casts to, as the feedback resolvers read it: whether a cast is on,
 * and the video id and client playback nonce (cpn) the receiver plays. The cast connection sets
 * them; while nothing casts, isCasting is false and the resolvers use the local player's values.
 */
package unnamed;

public class CastSession {
    public volatile boolean casting;
    public volatile String videoId;
    public volatile String cpn;

    public boolean isCasting() {
        return casting;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCpn() {
        return cpn;
    }
}
