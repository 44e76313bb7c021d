/*
 * Starts an asynchronous fetch for a playback descriptor. get() creates a new ServiceFuture and
 * passes it to the requester's serviceFetcher with the descriptor and an optional tick logger. It
 * returns that future to the caller, who waits on it for the result.
 */
package com.google.android.libraries.youtube.player.net;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Supplier;

import unnamed.TickLogger;
import unnamed.PlaybackRequesterImpl;
import unnamed.PlayerRequestConfig;

public final class OnlinePlaybackRequester$$ExternalSyntheticLambda9 implements Supplier {
    public final PlaybackRequesterImpl requester;
    public final PlaybackStartDescriptor descriptor;
    public final PlayerRequestConfig options;

    public OnlinePlaybackRequester$$ExternalSyntheticLambda9(PlaybackRequesterImpl requester, PlaybackStartDescriptor descriptor, PlayerRequestConfig options) {
        this.requester = requester;
        this.descriptor = descriptor;
        this.options = options;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        PlayerRequestConfig playbackOptions = this.options;
        // Null options are allowed. They yield a null logger instead of an exception.
        TickLogger videoKey = playbackOptions != null ? playbackOptions.getTickLogger() : null;
        PlaybackRequesterImpl onlinePlaybackRequester = this.requester;
        PlaybackStartDescriptor playbackStartDescriptor = this.descriptor;
        ServiceFuture create = ServiceFuture.create();
        onlinePlaybackRequester.serviceFetcher.fetch(playbackStartDescriptor, create, videoKey);
        // Returned right after fetch is called. Whether it is complete by then depends on fetch,
        // so callers must treat it as pending.
        return create;
    }
}
