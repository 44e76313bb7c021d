/*
 * Runnable that forwards a captured PlayerState to the wrapper's fetch controller without taking
 * SyncLock; the state-change callback hands it to the wrapper's scheduler.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.PlayerState;

public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda13 implements Runnable {
    public final DefaultMediaFetchControllerWrapper f$0;
    public final PlayerState f$1;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda13(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, PlayerState playerState) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = playerState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        PlayerState playerState = this.f$1;
        MediaFetchController mediaFetchController = defaultMediaFetchControllerWrapper.fetchController;
        int i = playerState.value;
        if (i != 0) {
            // The controller's numbering is one lower than PlayerState.value, so value 3 is sent
            // as 2 and value 1 as 0.
            mediaFetchController.onPlayerState(i - 1);
        } else {
            // A value of 0 has no controller equivalent and throws NullPointerException.
            throw null;
        }
    }
}
