/*
 * Deferred task that forwards the captured seek time to the owner's media fetch controller. The
 * controller is looked up on the owner only when the task runs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.Time;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda31 implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final Time seekTime;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda31(AsyncMediaFetchControllerWrapper owner, Time seekTime) {
        this.owner = owner;
        this.seekTime = seekTime;
    }

    @Override
    public final void run() {
        this.owner.fetchController.onSeek(this.seekTime);
    }
}
