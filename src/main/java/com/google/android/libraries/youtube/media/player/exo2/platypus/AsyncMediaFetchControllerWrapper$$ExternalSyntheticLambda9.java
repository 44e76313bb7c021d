/*
 * Holds a wrapper and an HD/HDR flag, and when run passes the flag to that wrapper's current
 * PlaybackController.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda9 implements Runnable {
    public final PlaybackControllerWrapper wrapper;
    public final boolean supported;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda9(PlaybackControllerWrapper playbackControllerWrapper, boolean supported) {
        this.wrapper = playbackControllerWrapper;
        this.supported = supported;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The captured fields are read only when the task runs, so the controller checked below is
        // whichever one the wrapper holds at that moment.
        PlaybackControllerWrapper playbackControllerWrapper = this.wrapper;
        boolean supported = this.supported;
        PlaybackController playbackController = playbackControllerWrapper.playbackController;
        // The wrapper may have no controller yet or any longer; in that case the flag is dropped
        // rather than stored for later.
        if (playbackController != null) {
            playbackController.setHdHdrSupported(supported);
        }
    }
}
