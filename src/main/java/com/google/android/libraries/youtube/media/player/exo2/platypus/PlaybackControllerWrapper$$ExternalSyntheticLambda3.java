/*
 * Under the SyncLock class monitor, forwards a string and a QoeError to
 * platypus.reportParseError, doing nothing if platypus is null. The parse-failure handler builds
 * this task with the state's videoId.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

import unnamed.SyncLock;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda3 implements Runnable {
    public final /* synthetic */ PlaybackControllerWrapper f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ QoeError f$2;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda3(PlaybackControllerWrapper playbackControllerWrapper, String str, QoeError qoeError) {
        this.f$0 = playbackControllerWrapper;
        this.f$1 = str;
        this.f$2 = qoeError;
    }

    @Override
    public final void run() {
        String str = this.f$1;
        PlaybackControllerWrapper playbackControllerWrapper = this.f$0;
        QoeError qoeError = this.f$2;
        // The same monitor guards the live-end call, so the null check and the report cannot
        // interleave with other code that synchronizes on SyncLock.class.
        synchronized (SyncLock.class) {
            if (playbackControllerWrapper.playbackController != null) {
                playbackControllerWrapper.playbackController.reportParseError(str, qoeError);
            }
        }
    }
}
