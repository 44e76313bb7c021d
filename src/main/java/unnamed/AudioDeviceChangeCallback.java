/*
 * Turns AudioManager device-added and device-removed callbacks into one call on the player's focus
 * listener, passing a freshly read device state.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

final class AudioDeviceChangeCallback extends AudioDeviceCallback
{

    final AudioDeviceCallbackHolder holder;

    public AudioDeviceChangeCallback(AudioDeviceCallbackHolder audiodevicecallbackholder)
    {
        holder = audiodevicecallbackholder;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo aaudiodeviceinfo[])
    {
        AudioDeviceCallbackHolder holder = this.holder;
        AudioPlayer player = holder.player;
        // The changed devices in the array are ignored; the adapter reports the whole current
        // state instead.
        AudioDeviceState state = holder.adapter.getDeviceState();
        // focusListener must be non-null by the time any device change arrives, or this call
        // throws NullPointerException.
        player.controller.focusListener.onDevicesChanged(state);
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo aaudiodeviceinfo[])
    {
        AudioDeviceCallbackHolder holder = this.holder;
        AudioPlayer player = holder.player;
        AudioDeviceState state = holder.adapter.getDeviceState();
        player.controller.focusListener.onDevicesChanged(state);
    }
}
