/*
 * Truncates the MediaFetchController's queue with argument 1, then runs the added-clip action over
 * the given clips and the removed-clip action over the removed set.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;


import java.util.Set;

import unnamed.FloatArrays;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda26 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;
    public final FloatArrays clips;
    public final Set removedClips;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda26(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, FloatArrays clips, Set removedClips) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
        this.clips = clips;
        this.removedClips = removedClips;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        FloatArrays clips = this.clips;
        Set removedClips = this.removedClips;
        // This handler restarts no prefetch evaluation and takes no threadsafe flag. The
        // truncation call is its only interaction with the controller.
        asyncMediaFetchControllerWrapper.fetchController.truncateQueue(1);
        // Both actions are built with argument 0. Each collection is walked in its own iterator
        // order, and the kept clips are handled before the removed ones.
        AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4 addedAction = new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4(0);
        clips.forEach(addedAction);
        AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5 removedAction = new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5(0);
        removedClips.forEach(removedAction);
    }
}
