/*
 * Pairs a shared AudioLevel with a main-looper handler and a LevelsNotifier task that, once
 * posted, reports that level to whatever callback is currently set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionService;

public final class LevelsGenerator {
    public final AudioLevel level;
    public RecognitionService.Callback callback;
    public final Runnable rmsTask;
    public final Handler handler;
    public final CallerClassLogger LOGGER;

    public LevelsGenerator(AudioLevel audioLevel) {
        this.handler = new Handler(Looper.getMainLooper());
        this.LOGGER = CallerClassLogger.c();
        this.rmsTask = new LevelsNotifier(this);
        this.level = audioLevel;
    }
}
