/*
 * Defers a remote playback request for one fixed descriptor until get() is called, then returns
 * the request's result directly.
 */
package com.google.android.libraries.youtube.offline.player;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.base.Supplier;

import unnamed.PlaybackRouter;
import unnamed.RemoteRequester;
import unnamed.ProviderHolder;

public final class OfflineOnlinePlaybackRequester$$ExternalSyntheticLambda4 implements Supplier {
    public final PlaybackRouter playbackRouter;
    public final PlaybackStartDescriptor playbackStartDescriptor;

    public OfflineOnlinePlaybackRequester$$ExternalSyntheticLambda4(PlaybackRouter playbackRouter, PlaybackStartDescriptor playbackStartDescriptor) {
        this.playbackRouter = playbackRouter;
        this.playbackStartDescriptor = playbackStartDescriptor;
    }

    @Override
    public final Object get() {
        ProviderHolder holder = (ProviderHolder) this.playbackRouter.remoteRequesterProvider;
        // The holder either resolves the requester through its provider on every call, when deferred
        // is set, or hands back the instance it already stores.
        Object requester = holder.deferred ? holder.provider.get() : holder.instance;
        PlaybackStartDescriptor playbackStartDescriptor = this.playbackStartDescriptor;
        // The descriptor is sent with true as the second argument, and the result is returned as a
        // plain Object because the Supplier is raw.
        return ((RemoteRequester) requester).request(playbackStartDescriptor, true);
    }
}
