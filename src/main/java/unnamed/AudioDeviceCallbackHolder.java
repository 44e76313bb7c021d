/*
 * Pairs a device adapter and a player with a callback that points back to this holder, keeping one
 * callback instance for the holder's lifetime.
 */
package unnamed;

import android.media.AudioDeviceCallback;

public final class AudioDeviceCallbackHolder
{

    public final AudioRouteMonitor adapter;
    public final AudioPlayer player;
    public final AudioDeviceCallback callback;

    public AudioDeviceCallbackHolder(AudioRouteMonitor audiodeviceadapter, AudioPlayer audioplayer)
    {
        adapter = audiodeviceadapter;
        player = audioplayer;
        // The callback only stores this reference and reads adapter and player later, after both
        // have been assigned.
        callback = new AudioDeviceChangeCallback(this);
    }
}
