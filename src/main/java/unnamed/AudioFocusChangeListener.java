/*
 * Told of each change of the player's audio focus, with AudioManager's focus-change codes (a
 * negative code is a loss, a positive one a gain), and of each change of the audio devices.
 */
package unnamed;

public interface AudioFocusChangeListener {
    void onAudioFocusChange(int focusChange);

    void onDevicesChanged(AudioDeviceState state);
}
