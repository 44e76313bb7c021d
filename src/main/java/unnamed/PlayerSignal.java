/*
 * Signals a player controller dispatches on its event dispatcher: NAVIGATION, when a start's
 * request asks for navigation (PlaybackLauncher).
 */
package unnamed;

public enum PlayerSignal {
    NAVIGATION
}
