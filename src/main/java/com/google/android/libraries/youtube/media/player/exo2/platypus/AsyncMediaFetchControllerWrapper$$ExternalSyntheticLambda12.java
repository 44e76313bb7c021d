/*
 * Sends a player state to the wrapper's MediaFetchController with no session check and no lock.
 * The state's one-based order is converted to the zero-based value the controller receives.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.PlayerState2;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda12 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;
    public final PlayerState2 playerState;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda12(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlayerState2 playerState2) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
        this.playerState = playerState2;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        PlayerState2 playerState2 = this.playerState;
        MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
        int order = playerState2.order;
        // For example, order 1 becomes state 0. Order 0 throws NullPointerException here, so
        // nothing reaches the controller.
        int state = order - 1;
        if (order == 0) {
            throw null;
        }
        mediaFetchController.onPlayerState(state);
    }
}
