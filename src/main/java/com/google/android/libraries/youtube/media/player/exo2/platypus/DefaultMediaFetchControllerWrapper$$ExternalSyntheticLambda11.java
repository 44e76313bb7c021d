/*
 * Runnable that passes a captured HD/HDR-support flag to the inner PlaybackController of one
 * playback controller wrapper.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda11 implements Runnable {
    public final PlaybackControllerWrapper f$0;
    public final boolean f$1;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda11(PlaybackControllerWrapper playbackControllerWrapper, boolean z) {
        this.f$0 = playbackControllerWrapper;
        this.f$1 = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaybackControllerWrapper playbackControllerWrapper = this.f$0;
        boolean z = this.f$1;
        // The inner controller is read at run time and may be null, in which case the flag is
        // dropped; unlike the locked tasks in this package, no SyncLock is taken here.
        PlaybackController playbackController = playbackControllerWrapper.playbackController;
        if (playbackController != null) {
            playbackController.setHdHdrSupported(z);
        }
    }
}
