/*
 * The category a log line is filed under (the player's adaptive bitrate code, the audio manager,
 * background playback, the media session, the resource context of the Elements runtime).
 */
package unnamed;

public enum LogCategory {
    ABR,
    AUDIOMANAGER,
    BACKGROUND,
    MEDIASESSION,
    RESOURCE_CONTEXT,
}
