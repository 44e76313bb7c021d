/*
 * Runnable that forwards a captured PlayerState to the wrapper's fetch controller while holding
 * SyncLock.class. The state-change callback submits it to the notifier executor, and the lock
 * keeps that later call from overlapping synchronous controller calls made under the same monitor.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.SyncLock;
import unnamed.PlayerState;

public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14 implements Runnable {
    public final DefaultMediaFetchControllerWrapper f$0;
    public final PlayerState f$1;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, PlayerState playerState) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = playerState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        PlayerState playerState = this.f$1;
        synchronized (SyncLock.class) {
            MediaFetchController mediaFetchController = defaultMediaFetchControllerWrapper.fetchController;
            // The state is read inside the lock, and value n is passed as n - 1, so 1 becomes 0
            // and 0 throws NullPointerException.
            int i = playerState.value;
            if (i != 0) {
                mediaFetchController.onPlayerState(i - 1);
            } else {
                throw null;
            }
        }
    }
}
