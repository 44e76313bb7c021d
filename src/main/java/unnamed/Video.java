package unnamed;

/**
 * A video of the player, known by its video id.
 */
public interface Video {
    String getVideoId();

    /** The start and end of the video's playback window, which its player's timeline fills in. */
    PlaybackTimes getTimes();

    /** The nonce (cpn) of this video's playback, which the queue's pending video id is compared with. */
    String getPlaybackNonce();
}
