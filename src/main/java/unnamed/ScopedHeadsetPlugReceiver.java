/*
 * Fans headset plug broadcasts out to every registered AudioPlayer. Players live in a HashSet
 * guarded by this object's lock, so duplicates collapse to one entry and register, unregister and
 * broadcast delivery never overlap.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class ScopedHeadsetPlugReceiver extends BroadcastReceiver
    implements HeadsetPlugListener
{

    private final Set players = new HashSet();

    public ScopedHeadsetPlugReceiver(ExperimentFlags audioDeviceSettings)
    {
        if (audioDeviceSettings.counter + 54 >= 0)
        {
            boolean ready = FlagState.instance.ready;
        }
        boolean ready = FlagState.instance.ready;
        ConfigSource configHolder = audioDeviceSettings.configSource;
        if (configHolder != null)
        {
            ExperimentFlags experimentFlags = configHolder.getConfig().experimentFlags;
            if (experimentFlags == null)
            {
                experimentFlags = ExperimentFlags.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentFlags.values).get(45660547L);
            if (flagValue != null && flagValue.valueCase == 2)
            {
                ((Long) flagValue.value).longValue();
            }
        }
    }

    @Override
    public final synchronized void register(AudioPlayer audioplayer)
    {
        // Only changes the set; no context registration happens here.
        players.add(audioplayer);
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        synchronized (this)
        {
            Set players = this.players;
            // With no players, or with no state extra, the broadcast is dropped.
            if (!players.isEmpty() && intent.hasExtra("state"))
            {
                // Example: state 1 makes every player plugged and state 0 makes every player
                // unplugged; the default of 1 is never used because the extra is already known to
                // exist.
                boolean flag = intent.getIntExtra("state", 1) == 1;
                // A single consumer carries the flag for all players.
                players.forEach(new HeadsetStateConsumer(flag));
            }
        }
    }

    @Override
    public final synchronized void unregister(AudioPlayer audioplayer)
    {
        players.remove(audioplayer);
    }
}
