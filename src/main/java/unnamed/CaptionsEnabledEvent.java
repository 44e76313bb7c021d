/*
 * Whether captions are on, as the caption controller and playback setup post it.
 */
package unnamed;

public final class CaptionsEnabledEvent {
    public final boolean enabled;

    public CaptionsEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
