/*
 * The audio output devices present at one moment, as AudioManager lists them.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioDeviceState {
    public final AudioDeviceInfo[] outputs;

    public AudioDeviceState(AudioDeviceInfo[] outputs) {
        this.outputs = outputs;
    }
}
