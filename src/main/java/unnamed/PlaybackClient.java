/*
 * The player a SubtitleTrackManager is attached to, as its subtitle track events name it: its
 * client id.
 */
package unnamed;

public interface PlaybackClient {
    String getClientId();
}
