/*
 * Delivers the system AUDIO_BECOMING_NOISY broadcast to a single NoisyListener. register stores
 * the listener and registers with the context only on the first call, unregister removes that
 * system registration, and onReceive forwards each broadcast to whichever listener was stored
 * last.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver
    implements BecomingNoisyReceiver
{

    private final Context context;
    boolean registered;
    private NoisyListener noisyListener;

    public AudioBecomingNoisyReceiver(Context context1)
    {
        context = context1;
    }

    @Override
    public final void register(NoisyListener noisyListener1)
    {
        // A later call replaces the earlier listener rather than adding a second one.
        noisyListener = noisyListener1;
        if (!registered)
        {
            context.registerReceiver(this, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            registered = true;
        }
    }

    @Override
    public final void unregister(NoisyListener noisyListener1)
    {
        // The listener argument is not consulted; any call tears down the one registration.
        if (registered)
        {
            try
            {
                context.unregisterReceiver(this);
            }
            catch (IllegalArgumentException e)
            {
                // The exception is logged and swallowed, and registered is still cleared below so
                // a later register can subscribe again.
                LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Trying to unregister AudioBecomingNoisy Receiver, but was already unregistered", "com/google/android/libraries/youtube/player/audiofocus/PlaybackServiceScopedAudioBecomingNoisyReceiverImpl", "unregister", ';', "PlaybackServiceScopedAudioBecomingNoisyReceiverImpl.java", e);
            }
            registered = false;
        }
    }

    @Override
    public final void onReceive(Context context1, Intent intent)
    {
        NoisyListener listener = noisyListener;
        // Null until register is first called; unregister does not clear it.
        if (listener != null)
        {
            listener.onNoisy();
        }
    }
}
