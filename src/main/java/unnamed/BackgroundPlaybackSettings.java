/*
 * The user's background playback setting: isEnabled tells whether playback may go on in the
 * background (PlayabilityChecker requires it).
 */
package unnamed;

public interface BackgroundPlaybackSettings {
    boolean isEnabled();
}
