package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

/**
 * The deferred parse error recheck: once it runs, the holder's next checkDeferredParseError
 * throws the deferred error.
 */
public final class SampleHolder$$ExternalSyntheticLambda1 implements Runnable {
    public final SampleHolder holder;

    public SampleHolder$$ExternalSyntheticLambda1(SampleHolder sampleHolder) {
        this.holder = sampleHolder;
    }

    @Override
    public final void run() {
        this.holder.retryNeeded = true;
    }
}
