/*
 * Picks the transfer the transfer job runs next: a waiting row of the offline store. Its task
 * fetches the item's player response from the player service and stores it in the row, and writes
 * the media of its first format, from the URL the response gives, into the offline cache stores,
 * encrypted with the offline key, as the offline data sources read it (FAILED when either fails).
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.net.Uri;
import android.util.Log;

import androidx.media3.datasource.AesCipherDataSink;
import androidx.media3.datasource.AesCipherDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListeners;
import com.google.android.libraries.youtube.offline.cache.OfflineCacheSupplier;
import com.google.android.libraries.youtube.offline.transfer.base.EntitiesTransfersDbHelper;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.MessageLite;

import java.util.function.Function;

import unnamed.OfflineCacheStore;
import unnamed.OfflineKeys;
import unnamed.PlayerServiceFetcher;
import unnamed.TaggedDataSource;

public final class DefaultTransferTaskSelector {
    private final EntitiesTransfersDbHelper store;
    private final PlayerServiceFetcher playerService;
    /** The start descriptor of an item's playback, by its video id. */
    private final Function<String, PlaybackStartDescriptor> descriptors;
    private final OfflineCacheSupplier caches;
    private final OfflineKeys keys;

    public DefaultTransferTaskSelector(EntitiesTransfersDbHelper store, PlayerServiceFetcher playerService,
            Function<String, PlaybackStartDescriptor> descriptors, OfflineCacheSupplier caches, OfflineKeys keys) {
        this.store = store;
        this.playerService = playerService;
        this.descriptors = descriptors;
        this.caches = caches;
        this.keys = keys;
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
            byte[] key = this.keys.keyLoader.loadKey(this.keys.keyId).getEncoded();
            for (Object each : this.caches.getCaches()) {
                OfflineCacheStore cache = (OfflineCacheStore) each;
                new CacheWriter(new CacheDataSource(cache.cache, new DefaultHttpDataSource.Factory().createDataSource(),
                        new AesCipherDataSource(key, new TaggedDataSource("Downloader")),
                        new AesCipherDataSink(key, new CacheDataSink(cache.cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE), new byte[4096]), 0, null),
                        new DataSpec(Uri.parse(format.uri)), null, null).cache();
            }
            this.store.finish(videoId, ((MessageLite) model.proto).toByteArray(), System.currentTimeMillis() / 1000);
        } catch (Exception e) {
            Log.w("DefaultTransferTaskSelector", "transfer of " + videoId + " failed", e);
            this.store.finish(videoId, null, 0);
        }
    }
}
