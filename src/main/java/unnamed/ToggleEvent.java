/*
 * A toggle of the player's audio-focus hold: enabled when the toggle is switched on.
 * PlaybackToggleListener abandons audio focus for an enabled toggle and restores it otherwise.
 */
package unnamed;

public final class ToggleEvent {
    public final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
