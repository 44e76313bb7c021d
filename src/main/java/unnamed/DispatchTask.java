/*
 * Delivers ABR feedback later: CodecErrorHandler.dispatch stores one of these as pendingCallback
 * and posts it with a delay. When run, it reposts the feedback to the callback owner's main
 * handler, so onFeedback always runs there.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerV2Wrapper$$ExternalSyntheticLambda5;

public final class DispatchTask implements Runnable {
    public final CodecErrorHandler owner;
    public final int mode;
    public final AbrFeedback event;

    public DispatchTask(CodecErrorHandler owner, int mode, AbrFeedback event) {
        this.owner = owner;
        this.mode = mode;
        this.event = event;
    }

    @Override
    public final void run() {
        LogTag logTag = LogTag.ABR;
        AbrListener listener = this.owner.listener;
        // With no listener the feedback is dropped silently.
        if (listener != null) {
            AbrFeedback event = this.event;
            AbrListenerImpl taskRunner = (AbrListenerImpl) listener;
            ((ExoPlayerV2Wrapper$$ExternalSyntheticLambda5) taskRunner.callback).f$0.mainHandler.post(() -> {
                taskRunner.onFeedback(event);
            });
        }
    }
}
