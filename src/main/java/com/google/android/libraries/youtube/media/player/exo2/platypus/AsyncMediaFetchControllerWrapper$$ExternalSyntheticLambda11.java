/*
 * Reports a player state to the MediaFetchController only when the given playback session owns the
 * clip at the head of the wrapper's clip queue. It copies the queue into an array, takes the first
 * element, compares sessions by identity, and then converts the state's order to a zero-based
 * value for the controller.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.PlaybackSession;
import unnamed.PlayerState2;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda11 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;
    public final PlaybackSession session;
    public final PlayerState2 playerState;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda11(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackSession playbackSession, PlayerState2 playerState2) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
        this.session = playbackSession;
        this.playerState = playerState2;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        PlaybackSession playbackSession = this.session;
        PlayerState2 playerState2 = this.playerState;
        ClipWrapper[] clipWrapperArr = (ClipWrapper[]) asyncMediaFetchControllerWrapper.clipQueue.clips.toArray(new ClipWrapper[0]);
        // An empty queue gives a null head, so the report is skipped.
        ClipWrapper clipWrapper = (clipWrapperArr.length <= 0 ? null : clipWrapperArr[0]);
        // Sessions are compared by reference, so a state from a session that does not own the head
        // clip is ignored.
        if (clipWrapper != null && clipWrapper.clip == playbackSession) {
            MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
            int order = playerState2.order;
            // Order is one-based, so order 3 is sent as state 2. Order 0 has no mapping and throws
            // NullPointerException before the controller is called.
            int state = order - 1;
            if (order == 0) {
                throw null;
            }
            mediaFetchController.onPlayerState(state);
        }
    }
}
