/*
 * Picks the transfer the transfer job runs next: a waiting row of the offline store. Its task
 * fetches the item's player response from the player service and enqueues the whole item (from 0
 * for its length) on the download engine (the component's DownloadScheduler), which stores its
 * streams in the offline cache; the row is COMPLETE with the response when the download completes,
 * and FAILED when the fetch fails, nothing is enqueued (a live item, no stream) or the download
 * fails. The task waits for the download, so transfers run one at a time.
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

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javax.inject.Provider;

import unnamed.DownloadCallback;
import unnamed.DownloadScheduler;
import unnamed.PlayerServiceFetcher;

public final class DefaultTransferTaskSelector {
    private final EntitiesTransfersDbHelper store;
    private final PlayerServiceFetcher playerService;
    /** The start descriptor of an item's playback, by its video id. */
    private final Function<String, PlaybackStartDescriptor> descriptors;
    /** The download engine's scheduler (DownloadSchedulerProvider: a new one each time). */
    private final Provider scheduler;

    public DefaultTransferTaskSelector(EntitiesTransfersDbHelper store, PlayerServiceFetcher playerService,
            Function<String, PlaybackStartDescriptor> descriptors, Provider scheduler) {
        this.store = store;
        this.playerService = playerService;
        this.descriptors = descriptors;
        this.scheduler = scheduler;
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
            Download download = new Download(videoId, model);
            // The download engine reads the start and length as milliseconds (DownloadRunnable).
            if (((DownloadScheduler) this.scheduler.get()).enqueue(model, 0, TimeUnit.SECONDS.toMillis(model.getLengthSeconds()), download) == null) {
                download.onError();
            }
            download.done.get();
        } catch (Exception e) {
            Log.w("DefaultTransferTaskSelector", "transfer of " + videoId + " failed", e);
            this.store.finish(videoId, null, 0);
        }
    }

    /** The download of one item: marks its row as the download ends. */
    private final class Download implements DownloadCallback {
        private final String videoId;
        private final PlayerResponseModel model;
        final SettableFuture<Object> done = SettableFuture.create();
        private boolean failed;

        Download(String videoId, PlayerResponseModel model) {
            this.videoId = videoId;
            this.model = model;
        }

        @Override
        public boolean shouldDownload() {
            return true;
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onItemStart() {
        }

        @Override
        public void onProgress(FormatStreamModel stream, long downloadedBytes) {
        }

        @Override
        public synchronized void onComplete() {
            if (!this.failed) {
                store.finish(this.videoId, ((MessageLite) this.model.proto).toByteArray(), System.currentTimeMillis() / 1000);
            }
            this.done.set(null);
        }

        /** A stream failed (the engine may still go on with the others): the transfer has failed. */
        @Override
        public synchronized void onError() {
            if (!this.failed) {
                Log.w("DefaultTransferTaskSelector", "download of " + this.videoId + " failed");
                store.finish(this.videoId, null, 0);
            }
            this.failed = true;
            this.done.set(null);
        }

        @Override
        public void onCancelled() {
            onError();
        }
    }
}
