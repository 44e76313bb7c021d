/*
 * The audio route monitor used when no other is bound: it reads the output devices from
 * AudioManager on each request.
 */
package unnamed;

import android.media.AudioManager;

public final class DefaultAudioRouteMonitor implements AudioRouteMonitor {
    private final AudioManager audioManager;

    public DefaultAudioRouteMonitor(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public final AudioDeviceState getDeviceState() {
        return new AudioDeviceState(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }
}
