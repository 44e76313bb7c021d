/*
 * Under the SyncLock class monitor, tells the wrapper's platypus that the live stream has
 * ended; if platypus is null, nothing happens.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SyncLock;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ PlaybackControllerWrapper f$0;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda2(PlaybackControllerWrapper playbackControllerWrapper) {
        this.f$0 = playbackControllerWrapper;
    }

    @Override
    public final void run() {
        PlaybackControllerWrapper playbackControllerWrapper = this.f$0;
        synchronized (SyncLock.class) {
            if (playbackControllerWrapper.playbackController != null) {
                playbackControllerWrapper.playbackController.setLiveIsEnded();
            }
        }
    }
}
