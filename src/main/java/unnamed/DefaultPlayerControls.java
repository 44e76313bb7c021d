/*
 * The player controls used when no other are bound (PlaybackControllerProvider's fallback): it keeps
 * what each playback start sets, for the player's views to read.
 */
package unnamed;

public final class DefaultPlayerControls implements PlayerControls {
    public int controlsMode;
    public int controlsOption;
    public boolean controlsFlag;
    public boolean mediaSessionActive;

    @Override
    public void setControlsMode(int mode) {
        this.controlsMode = mode;
    }

    @Override
    public void setControlsOption(int option) {
        this.controlsOption = option;
    }

    @Override
    public void setControlsFlag(boolean flag) {
        this.controlsFlag = flag;
    }

    @Override
    public void setMediaSessionActive(boolean active) {
        this.mediaSessionActive = active;
    }
}
