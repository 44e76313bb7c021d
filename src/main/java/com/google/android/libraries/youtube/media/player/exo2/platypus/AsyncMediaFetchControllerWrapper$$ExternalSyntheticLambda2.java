/*
 * Applies the captured session's playback speed to the PlaybackController held by a
 * PlaybackControllerWrapper.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.PlaybackSession;
import unnamed.SyncLock;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda2 implements Runnable {
    public final PlaybackControllerWrapper controllerWrapper;
    public final PlaybackSession session;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda2(PlaybackControllerWrapper playbackControllerWrapper, PlaybackSession playbackSession) {
        this.controllerWrapper = playbackControllerWrapper;
        this.session = playbackSession;
    }

    @Override
    public final void run() {
        PlaybackControllerWrapper playbackControllerWrapper = this.controllerWrapper;
        // The speed is read once, outside the lock, so later changes to the session are not picked
        // up by this run.
        float playbackRate = this.session.playbackSpeed;
        synchronized (SyncLock.class) {
            // The controller is checked under SyncLock. If none is set, the rate is dropped.
            if (playbackControllerWrapper.playbackController != null) {
                playbackControllerWrapper.playbackController.setPlaybackRate(playbackRate);
            }
        }
    }
}
