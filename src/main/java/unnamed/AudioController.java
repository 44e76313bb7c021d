/*
 * The voice session's audio (the microphone sent to the session), on or off: setEnabled turns it
 * on or off, isActive tells which, and reset turns it over (ModeChangeHandler's toggle reads it
 * before the reset and sends the command of the state it leaves on).
 */
package unnamed;

public class AudioController {
    private boolean active;

    public void setEnabled(boolean enabled) {
        active = enabled;
    }

    public boolean isActive() {
        return active;
    }

    public void reset() {
        active = !active;
    }
}
