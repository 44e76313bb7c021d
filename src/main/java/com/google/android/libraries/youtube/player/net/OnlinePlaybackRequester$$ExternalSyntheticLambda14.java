/*
 * Works the same way as the supplier that captures a requester, request and options for session
 * creation. Each get() takes the descriptor and token from the stored request and runs its
 * checkState. It then hands those values, the request's flags and the stored options to the
 * requester's playerService.createSession and returns the result.
 */
package com.google.android.libraries.youtube.player.net;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Supplier;

import unnamed.PlaybackOptions;
import unnamed.PlaybackRequesterImpl;
import unnamed.PlaybackRequest;

public final class OnlinePlaybackRequester$$ExternalSyntheticLambda14 implements Supplier {
    public final PlaybackRequesterImpl requester;
    public final PlaybackRequest request;
    public final PlaybackOptions options;

    public OnlinePlaybackRequester$$ExternalSyntheticLambda14(PlaybackRequesterImpl requester, PlaybackRequest request, PlaybackOptions options) {
        this.requester = requester;
        this.request = request;
        this.options = options;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        PlaybackRequest playbackRequest = this.request;
        PlaybackStartDescriptor descriptor = playbackRequest.getDescriptor();
        String token = playbackRequest.getToken();
        // Placed before createSession so that a failing state check throws before any session is
        // requested, while the values read just above are simply discarded.
        playbackRequest.checkState();
        return requester.playerService.createSession(descriptor, token, playbackRequest.getFlags(), options);
    }
}
