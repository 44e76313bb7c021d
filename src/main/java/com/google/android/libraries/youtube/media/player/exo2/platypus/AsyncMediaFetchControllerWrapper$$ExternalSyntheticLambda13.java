/*
 * Reports a player state to the MediaFetchController while holding the SyncLock class monitor.
 * This serializes the field read, the conversion and the call with the other handlers that lock
 * the same monitor.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.PlayerState2;
import unnamed.SyncLock;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda13 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;
    public final PlayerState2 playerState;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda13(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlayerState2 playerState2) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
        this.playerState = playerState2;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        PlayerState2 playerState2 = this.playerState;
        synchronized (SyncLock.class) {
            MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
            int order = playerState2.order;
            // Order 2 maps to state 1. Order 0 throws NullPointerException inside the lock, and
            // the monitor is released as the exception leaves the synchronized block.
            int state = order - 1;
            if (order == 0) {
                throw null;
            }
            mediaFetchController.onPlayerState(state);
        }
    }
}
