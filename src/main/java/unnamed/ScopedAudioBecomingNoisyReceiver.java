/*
 * Fans a becoming-noisy broadcast out to every registered NoisyListener. Listeners live in a
 * HashSet, so registering the same listener twice keeps one entry. register, unregister and
 * onReceive all hold the instance lock, so delivery never overlaps a change to the set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public final class ScopedAudioBecomingNoisyReceiver extends BroadcastReceiver
    implements BecomingNoisyReceiver
{

    /**
     * Read and written only inside synchronized methods of this object.
     */
    private final Set listeners = new HashSet();

    public ScopedAudioBecomingNoisyReceiver(ExperimentFlags audioDeviceSettings)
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
    public final synchronized void register(NoisyListener noisyListener)
    {
        // Unlike AudioBecomingNoisyReceiver, this only changes the set and registers nothing with
        // a context.
        listeners.add(noisyListener);
    }

    @Override
    public final synchronized void unregister(NoisyListener noisyListener)
    {
        listeners.remove(noisyListener);
    }

    @Override
    public final synchronized void onReceive(Context context, Intent intent)
    {
        // Runs onNoisy on each listener while the lock is held, so registrations from other
        // threads wait until every listener has run; an empty set does nothing.
        FocusLossConsumer focuslossconsumer = new FocusLossConsumer();
        listeners.forEach(focuslossconsumer);
    }
}
