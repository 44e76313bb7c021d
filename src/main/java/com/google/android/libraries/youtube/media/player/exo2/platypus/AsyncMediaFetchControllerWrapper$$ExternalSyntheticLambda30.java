/*
 * Updates the authorized formats on the playback controller that the owner's clip queue holds for
 * the request's video id.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;

import java.util.ArrayList;

import unnamed.FloatArrays;
import unnamed.PlaybackSession;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda30 implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackSession request;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda30(AsyncMediaFetchControllerWrapper owner, PlaybackSession request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        ClipQueue clipQueue = this.owner.clipQueue;
        PlaybackSession request = this.request;
        PlaybackControllerWrapper findWrapper = clipQueue.findController(request.videoId);
        // Nothing happens if no wrapper in the queue matches the video id, or if the matching
        // wrapper has no controller.
        if (findWrapper != null) {
            FloatArrays adaptiveFormats = request.adaptiveFormats;
            PlaybackController playbackController = findWrapper.playbackController;
            if (playbackController != null) {
                // The adaptive formats are passed as a new ArrayList copy, so the controller
                // receives its own list rather than the request's collection.
                playbackController.setAuthorizedFormats(new ArrayList<>(adaptiveFormats));
            }
        }
    }
}
