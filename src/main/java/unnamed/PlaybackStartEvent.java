/*
 * Published on the player's event channel when a playback starts (PlaybackLauncher): whether it
 * started, and the start state the controller's start holder kept (the time it was asked at).
 */
package unnamed;

public final class PlaybackStartEvent {
    public final boolean started;
    public final long startState;

    public PlaybackStartEvent(boolean started, long startState) {
        this.started = started;
        this.startState = startState;
    }
}
