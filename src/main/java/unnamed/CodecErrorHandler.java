/*
 * Decides how ABR feedback codes reach the listener, using a mode fixed at construction from an
 * experiment value, with 2 as the default. dispatch forwards code 6 at once in modes other than 2;
 * otherwise it acts only on the code equal to the mode and delivers it either inline or through a
 * delayed DispatchTask kept in pendingCallback. flush, for that same code, cancels the task, sets
 * flagged and posts onFeedbackCleared. Every delivery ends as a post to the callback owner's main
 * handler.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda5;

import java.util.Collections;

final class CodecErrorHandler {
    /**
     * Fixed in the constructor; dispatch and flush compare incoming codes against it.
     */
    public final int mode;
    private final PlayerController session;
    /**
     * Set by flush and cleared by a matching dispatch; it is not read in this class.
     */
    public boolean flagged;
    public final AbrListener listener;
    private final Handler handler;
    /**
     * Holds at most one DispatchTask. The task does not clear this field when it runs, so only
     * flush or the immediate code-6 path reset it to null.
     */
    Runnable pendingCallback;

    public CodecErrorHandler(PlayerController session, Handler handler, AbrListener listener) {
        this.session = session;
        this.handler = handler;
        this.listener = listener;
        FlagGroup result = session.analytics.abrFlags;

        if ((result.slotIndex + 1) >= 0) {
            boolean ready = FlagRegistry.snapshot.ready;
        }
        boolean enabled = FlagRegistry.snapshot.ready;
        ConfigSource tracker = (ConfigSource) result.source;

        int defaultMode =
         2;

        long strategyValue =
         0;

        if (tracker != null) {
            ExperimentConfig experimentFlags = tracker.config().experiments;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT;
            }
            experimentFlags.getClass();
            java.util.Map experimentMap = Collections.unmodifiableMap(experimentFlags.values);
            // The value is used only when it holds a long (valueCase 2, cast to Long); otherwise
            // strategyValue stays 0.
            Object val = experimentMap.get(45352575L);
            ExperimentValue o =
             (ExperimentValue) val;

            if (o != null && o.valueCase == 2) {
                strategyValue = (Long) o.value;
            }
        }

        int codecErrorStrategyValue =
         (int) strategyValue;
        int calculatedValue = DispatchModeValues.fromNumber(codecErrorStrategyValue);

        // A mapped result of 0 falls back to mode 2; with no config source, fromNumber(0) is
        // consulted, and if it also returns 0 the mode becomes 2.
        if (calculatedValue == 0) {
            calculatedValue = defaultMode;
        }

        this.mode = calculatedValue;
        LogTag logTag = LogTag.ABR;
    }

    public final void dispatch(int returnCode, AbrFeedback feedbackObj) {
        // Code 6 is forwarded at once unless the mode is 2, which treats it like any other code.
        if (returnCode == 6) {
            if (this.mode != 2) {
                LogTag logTag = LogTag.ABR;

                // The delayed task is cancelled before immediate delivery, so it cannot later
                // deliver earlier feedback after this one.
                Runnable cb = this.pendingCallback;
                if (cb != null) {
                    this.handler.removeCallbacks(cb);
                    this.pendingCallback = null;
                }
                AbrListener listenerRef = this.listener;

                if (listenerRef != null) {
                    AbrListenerImpl taskRunner =
                     (AbrListenerImpl) listenerRef;

                    ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda5) taskRunner.callback).f$0.mainHandler.post(() -> {
                        taskRunner.onFeedback(feedbackObj);
                    });

                    return;
                }

                return;
            }

            // In mode 2 this falls through to the mode test, where 6 never equals 2, so code 6 is
            // ignored in that mode.
            returnCode = 6;
        }

        if (this.mode != returnCode) {
            return;
        }

        // A fresh matching code clears the state that flush set.
        this.flagged = false;

        // While a task is stored, whether pending or already run, the new feedbackObj is dropped
        // rather than queued.
        if (this.pendingCallback != null) {
            return;
        }

        this.pendingCallback = new DispatchTask(this, returnCode, feedbackObj);

        FlagGroup result =
         this.session.analytics.abrFlags;

        int key = result.slotIndex + 3;

        if (key >= 0) {
            boolean ready = FlagRegistry.snapshot.ready;
        }

        FlagState snapshot =
         FlagRegistry.snapshot;

        boolean flagA =
         snapshot.ready;

        ConfigSource tracker =
         (ConfigSource) result.source;

        // The delay comes from another experiment value and is used only when it holds a long;
        // with no config source it stays 0.
        long delayMs = 0;

        if (tracker != null) {
            ExperimentConfig experimentFlags = tracker.config().experiments;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT;
            }
            experimentFlags.getClass();
            java.util.Map experimentMap = Collections.unmodifiableMap(experimentFlags.values);
            Object val = experimentMap.get(45352579L);
            ExperimentValue o =
             (ExperimentValue) val;

            if (o != null && o.valueCase == 2) {
                delayMs =
                 (Long) o.value;
            }
        }

        // Without a positive configured delay the task's work runs inline.
        if (delayMs <= 0) {
            // Reads back the task just stored. pendingCallback stays set after inline delivery, so
            // later matching dispatches return early until flush clears it.
            DispatchTask task =
             (DispatchTask) this.pendingCallback;

            CodecErrorHandler owner =
             task.owner;

            int retCode =
             task.mode;
            AbrFeedback eventData =
             task.event;

            LogTag logTag = LogTag.ABR;

            AbrListener listenerRef =
             owner.listener;

            if (listenerRef != null) {
                AbrListenerImpl taskRunner =
                 (AbrListenerImpl) listenerRef;

                ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda5) taskRunner.callback).f$0.mainHandler.post(() -> {
                    taskRunner.onFeedback(eventData);
                });

                return;
            }

            return;
        }

        Handler handlerRef =
         this.handler;

        Runnable taskRef =
         this.pendingCallback;

        if (key >= 0) {
            boolean ready = snapshot.ready;
        }

        boolean flagB =
         snapshot.ready;

        long postDelayMs = 0L;

        if (tracker != null) {
            ConfigSource tracker2 = tracker;

            ExperimentConfig experimentFlags = tracker2.config().experiments;
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT;
            }
            experimentFlags.getClass();
            java.util.Map experimentMap = Collections.unmodifiableMap(experimentFlags.values);
            Object val = experimentMap.get(45352579L);
            ExperimentValue o =
             (ExperimentValue) val;

            if (o != null && o.valueCase == 2) {
                postDelayMs =
                 (Long) o.value;
            }
        }

        // The task runs on this handler after the configured delay, e.g. 300 ms for a configured
        // value of 300.
        handlerRef.postDelayed(taskRef, postDelayMs);
    }

    public final void flush(int returnCode) {
        // Only the code matching the mode is flushed; other codes leave pending work untouched.
        if (this.mode != returnCode) {
            return;
        }

        LogTag logTag = LogTag.ABR;

        this.flagged = true;

        Runnable cb = this.pendingCallback;
        if (cb != null) {
            // Removing the pending task first means the cancelled feedback cannot be delivered
            // after the cleared notification.
            this.handler.removeCallbacks(cb);
            this.pendingCallback = null;
        }

        AbrListener listener =
         this.listener;

        if (DebugChecks.enabled) {
            listener.getClass();
        }

        // The listener is dereferenced without a null check, so unlike dispatch, flush requires a
        // non-null listener.
        AbrListenerImpl taskRunner =
         (AbrListenerImpl) listener;

        ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda5) taskRunner.callback).f$0.mainHandler.post(() -> taskRunner.onFeedbackCleared());
    }
}
