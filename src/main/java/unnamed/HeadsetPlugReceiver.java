/*
 * Forwards HEADSET_PLUG broadcasts to a single AudioPlayer as a plugged or unplugged flag; the
 * synchronized register and unregister add or remove the context registration at most once each.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public final class HeadsetPlugReceiver extends BroadcastReceiver
    implements HeadsetPlugListener
{

    private final Context context;
    boolean registered;
    private AudioPlayer player;

    public HeadsetPlugReceiver(Context context1)
    {
        context = context1;
    }

    @Override
    public final void onReceive(Context context1, Intent intent)
    {
        // Broadcasts without a state extra, or those that arrive before any player is set, are
        // ignored.
        if (player != null && intent.hasExtra("state"))
        {
            // A state of 1 maps to plugged true and any other value, such as 0, maps to false.
            int i = intent.getIntExtra("state", 1);
            boolean flag = false;
            if (i == 1)
            {
                flag = true;
            }
            player.setPlugged(flag);
        }
    }

    @Override
    public final synchronized void register(AudioPlayer audioplayer)
    {
        player = audioplayer;
        if (!registered)
        {
            context.registerReceiver(this, new IntentFilter("android.intent.action.HEADSET_PLUG"));
            registered = true;
        }
    }

    @Override
    public final synchronized void unregister(AudioPlayer audioplayer)
    {
        // Leaves player set, so a later register simply replaces it.
        if (registered)
        {
            try
            {
                context.unregisterReceiver(this);
            }
            catch (IllegalArgumentException e)
            {
                Log.w("HeadsetPlugReceiver", "Receiver already unregistered");
            }
            registered = false;
        }
    }
}
