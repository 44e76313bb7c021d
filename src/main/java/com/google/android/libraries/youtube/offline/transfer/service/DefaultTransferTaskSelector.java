/*
 * Picks the transfer the transfer job runs next: a waiting row of the offline store. Its task
 * fetches the item's player response from the player service and the media of its first format
 * from the URL the response gives, and stores both in the row (FAILED when either fails).
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.util.Log;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListeners;
import com.google.android.libraries.youtube.offline.transfer.base.EntitiesTransfersDbHelper;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.MessageLite;

import java.io.InputStream;
import java.net.URL;
import java.util.function.Function;

import unnamed.PlayerServiceFetcher;

public final class DefaultTransferTaskSelector {
    private final EntitiesTransfersDbHelper store;
    private final PlayerServiceFetcher playerService;
    /** The start descriptor of an item's playback, by its video id. */
    private final Function<String, PlaybackStartDescriptor> descriptors;

    public DefaultTransferTaskSelector(EntitiesTransfersDbHelper store, PlayerServiceFetcher playerService,
            Function<String, PlaybackStartDescriptor> descriptors) {
        this.store = store;
        this.playerService = playerService;
        this.descriptors = descriptors;
    }

    /** The task of the next waiting transfer, or null when none waits. */
    public Runnable next() {
        String videoId = this.store.nextWaiting();
        return videoId == null ? null : () -> transfer(videoId);
    }

    private void transfer(String videoId) {
        try {
            SettableFuture<Object> response = SettableFuture.create();
            this.playerService.fetch(this.descriptors.apply(videoId), ServiceListeners.create(response::set, response::setException), null);
            PlayerResponseModel model = (PlayerResponseModel) response.get();
            FormatStreamModel format = (FormatStreamModel) model.getStreamingData().formats.get(0);
            byte[] media;
            try (InputStream in = new URL(format.uri).openStream()) {
                media = in.readAllBytes();
            }
            this.store.finish(videoId, ((MessageLite) model.proto).toByteArray(), media);
        } catch (Exception e) {
            Log.w("DefaultTransferTaskSelector", "transfer of " + videoId + " failed", e);
            this.store.finish(videoId, null, null);
        }
    }
}
