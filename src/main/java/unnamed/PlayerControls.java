/*
 * The player's controls as a playback start sets them: the controls mode, option and flag its start
 * descriptor asks for, and whether the media session is active.
 */
package unnamed;

public interface PlayerControls {
    void setControlsMode(int mode);

    void setControlsOption(int option);

    void setControlsFlag(boolean flag);

    void setMediaSessionActive(boolean active);
}
