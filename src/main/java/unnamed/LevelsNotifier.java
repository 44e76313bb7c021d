/*
 * Reposts itself every 50 ms on the generator's main-looper handler while a callback is set,
 * scaling the shared level into an RMS value.
 */
package unnamed;

import android.os.RemoteException;
import android.speech.RecognitionService;

public final class LevelsNotifier implements Runnable {
    public final LevelsGenerator holder;

    public LevelsNotifier(LevelsGenerator levelsGenerator) {
        this.holder = levelsGenerator;
    }

    @Override
    public final void run() {
        LevelsGenerator holder = this.holder;
        RecognitionService.Callback callback = holder.callback;
        if (callback != null) {
            try {
                // Level 50 gives 50/100*12-2 = 4.0, level 100 gives 10.0, and the initial -1 gives
                // -2.12.
                callback.rmsChanged((((float) holder.level.level) / 100.0f) * 12.0f + -2.0f);
            } catch (RemoteException unused) {
                ((LogApi) holder.LOGGER.e()).j("com/google/android/apps/youtube/unplugged/voice/speech/LevelsGenerator", "notifyRms", 36, "LevelsGenerator.java").q("Unable to notify RMS changed.");
            }
            // A null callback skips the repost and ends the loop; a failed notify is logged and
            // the task still reposts.
            holder.handler.postDelayed(holder.rmsTask, 50);
        }
    }
}
