/*
 * Reselects video formats on one playback controller wrapper, first recording a video
 * "track_change" when trackChanged is set. A run-once Lambda29 callback for the owner and request
 * fires afterwards. It fires only if the wrapper had pending clips, and that is checked before the
 * update. Without a controller nothing happens at all.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

import unnamed.PlaybackSession;
import unnamed.RunOnce;
import unnamed.TrackType;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda34 implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackControllerWrapper controllerWrapper;
    public final boolean trackChanged;
    public final PlaybackSession request;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda34(AsyncMediaFetchControllerWrapper owner, PlaybackControllerWrapper controllerWrapper, boolean trackChanged, PlaybackSession request) {
        this.owner = owner;
        this.controllerWrapper = controllerWrapper;
        this.trackChanged = trackChanged;
        this.request = request;
    }

    @Override
    public final void run() {
        Runnable wrap = RunOnce.wrap(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda29(this.owner, this.request));
        PlaybackControllerWrapper playbackControllerWrapper = this.controllerWrapper;
        // Sampled before the change is recorded, so the callback decision reflects the clips
        // pending when the task began.
        boolean isEmpty = playbackControllerWrapper.getPendingClips().isEmpty();
        PlaybackController playbackController = playbackControllerWrapper.playbackController;
        if (playbackController != null) {
            if (this.trackChanged) {
                playbackControllerWrapper.recordChange(TrackType.TRACK_TYPE_VIDEO, "track_change");
            }
            playbackController.setSelectedVideoFormats(playbackControllerWrapper.request.getCurrentSource().videoFormats());
            if (!isEmpty) {
                wrap.run();
            }
        }
    }
}
