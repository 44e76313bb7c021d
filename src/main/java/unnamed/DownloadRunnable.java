/*
 * Runs one DownloadJob once. For each selected stream it builds a SegmentDownloader over the
 * factory's cache, works out the byte range covering the job's time window, and downloads it,
 * reporting to the job's callback. The range comes from a segment map, either parsed from the
 * stream's index with a Matroska or fragmented MP4 extractor, or estimated from total size and
 * duration. Cancellation is read from the job's flag before each stream. An IOException,
 * InterruptedException or IllegalStateException ends the whole run with onError.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import androidx.media3.common.Format;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;
import androidx.media3.exoplayer.source.chunk.InitializationChunk;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Optional;

import java.io.IOException;
import java.security.Key;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class DownloadRunnable implements Runnable {
    final DownloadJob job;
    /**
     * Set on the first run; a second call to run throws instead of repeating the downloads.
     */
    private boolean started;

    public DownloadRunnable(DownloadJob job) {
        this.job = job;
        this.started = false;
    }

    @Override
    public final void run() {
        if (this.started) {
            throw new IllegalStateException("Download task has already run");
        }
        this.started = true;
        DownloadCallback listener = job.listener;
        // onBegin fires before any stream is looked at, so an empty stream list gives onBegin
        // followed directly by onComplete.
        listener.onBegin();

        try {
            DownloadJob downloadJob = this.job;
            SegmentDownloader downloader;
            List streams = downloadJob.streams;

            for (int index = 0; index < streams.size(); index++) {
                // Checked only before each stream, so a cancel set during one stream takes effect
                // once that stream returns.
                if (downloadJob.cancelledFlag.get()) {
                    break;
                }

                FormatStreamModel stream = (FormatStreamModel) streams.get(index);
                listener.onItemStart();
                DownloaderComponents factory = downloadJob.factory;

                PlayerResponseModel playerResponse = downloadJob.playerResponse;
                // A prefetch response picks the prefetch source factory here, and in the
                // downloader it gets a distinct cache key and an open-ended read.
                boolean isPrefetch = playerResponse.isPrefetch();

                MediaCacheBackend cacheInstance = (MediaCacheBackend)factory.cacheSupplier.get();
                // With no cache from the supplier there is nothing to write into, so this stream
                // is reported as an error and the loop moves on.
                if (cacheInstance == null) {
                    downloader = null;
                } else {
                    // The factory's lambda captures nothing and gives no owner cache, so the
                    // downloader reads through no cache but the target one.
                    Supplier cacheSupplier = () -> null;
                    Key key = factory.key;
                    SourceFactory sourceFactory;
                    if (isPrefetch) {
                        sourceFactory = factory.prefetchSourceFactory;
                    } else {
                        sourceFactory = factory.sourceFactory;
                    }
                    CacheContext cacheContext = factory.cacheContext;
                    CacheBinding cacheBinding = new CacheBinding(cacheInstance, cacheContext);
                    // The factory key is passed for both the reading cipher and the sink cipher,
                    // so what the sink enciphers the cache reader deciphers with the same key.
                    downloader = new SegmentDownloader(
                            cacheSupplier,
                            cacheInstance,
                            key,
                            key,
                            sourceFactory,
                            cacheBinding,
                            factory.clock,
                            factory.lock,
                            factory.segmentMapFactory,
                            factory.throttler,
                            factory.keyHolder,
                            cacheContext,
                            isPrefetch);
                }

                // The session is published even when null, so the job never points at a previous
                // stream's downloader.
                downloadJob.setSession(downloader);

                if (downloader == null) {
                    LogTag tag = LogTag.ABR;
                    // The run continues after this, so the callback can receive onError for one
                    // stream and still get onComplete or onCancelled at the end.
                    listener.onError();
                    continue;
                }

                // The callback also receives per-read progress from the downloader until it is
                // detached in the finally below.
                downloader.progressListener = listener;

                try {
                // A false answer marks the whole job cancelled, so no later stream is started.
                if (listener.shouldDownload()) {
                    long startTimeUs = downloadJob.startTimeUs;
                    long durationUs = downloadJob.durationUs;
                    PlayerConfigModel playerConfig = playerResponse.getPlayerConfig();
                    SegmentMap segmentMap;
                    FormatStreamProto format = stream.formatStream;
                    int presenceBits = format.presenceBits;

                    // The index is fetched only when both the 0x100 and 0x200 presence bits are
                    // set; otherwise the map is estimated from size and duration.
                    if ((presenceBits & 0x100) != 0 && (presenceBits & 0x200) != 0) {
                        // Build the segment map by loading the stream's index with a webm or mp4 extractor
                        SegmentMapFactory segmentMapFactory = downloader.segmentMap;
                        StreamRepresentation representation = stream.createRepresentation(null);
                        // Loading the index does blocking I/O, so it is refused on the main
                        // thread; the resulting IllegalStateException ends the run through the
                        // catch below.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("In application's main thread");
                        }
                        Format mediaFormat = representation.format;
                        String containerMimeType = mediaFormat.containerMimeType;
                        Extractor extractor;
                        selectExtractor: {
                            if (!TextUtils.isEmpty(containerMimeType)) {
                                Backend featureChecker = BackendHolder.provider;
                                boolean isWebm;
                                if (featureChecker != null) {
                                    int currentFeature = BackendConstants.marker;
                                    // With the feature set, MimeTypes decides; otherwise the part
                                    // before any ';' must end in webm, e.g. 'video/webm;
                                    // codecs=vp9' is checked as 'video/webm'.
                                    if (featureChecker.isSet(1073830508)) {
                                        isWebm = MimeTypes.isWebm(containerMimeType);
                                    } else {
                                        isWebm = containerMimeType.split(";", 2)[0].endsWith("webm");
                                    }
                                } else {
                                    isWebm = containerMimeType.split(";", 2)[0].endsWith("webm");
                                }
                                if (isWebm) {
                                    extractor = new MatroskaExtractor(new DefaultSubtitleParserFactory(), 2);
                                    break selectExtractor;
                                }
                            }
                            // An empty or non-webm container type falls back to the fragmented MP4
                            // extractor.
                            extractor = new FragmentedMp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 32, null, null, ImmutableList.of(), null);
                        }
                        BundledChunkExtractor chunkExtractor = new BundledChunkExtractor(extractor, -1, null);
                        ChunkIndex segmentIndex;
                        try {
                            ByteRangeUri initializationUri = representation.initializationUri;
                            if (DebugChecks.enabled && initializationUri == null) {
                                throw null;
                            }
                            String baseUrl = ((BaseUrlEntry) representation.baseUrls.get(0)).url;
                            // The merged value supplies the reference, start and length of the
                            // single request made below, resolved against the first base URL.
                            ByteRangeUri requestUri = initializationUri.merge(representation.indexUri, baseUrl);
                            if (DebugChecks.enabled && requestUri == null) {
                                throw null;
                            }
                            Map headers = Collections.EMPTY_MAP;
                            // The reference is resolved against the base URL, so a relative
                            // reference inherits its scheme and host.
                            Uri uri = Uri.parse(UriUtil.resolve(baseUrl, requestUri.reference));
                            long start = requestUri.start;
                            long length = requestUri.length;
                            String cacheKey = representation.cacheKey;
                            FlagReader requestPolicyFlag = segmentMapFactory.cacheContext.requestPolicyFlag;
                            if (requestPolicyFlag.version + 14 >= 0) {
                                boolean flagDefault = Flags.state.enabled;
                            }
                            boolean enabled = Flags.state.enabled;
                            ConfigSource store = requestPolicyFlag.store;
                            RequestDataBase requestPolicies;
                            // Request policies are attached only when a config store exists and
                            // flag 45627566 holds boolean true; otherwise the spec carries no
                            // custom data.
                            if (store != null) {
                                ClientConfig config;
                                // Without a cached config, this thread blocks for the first value
                                // of the config stream, and a null value keeps
                                // ClientConfig.DEFAULT.
                                if (store.cachedConfig == null) {
                                    ConfigStream configs = store.configStream;
                                    Object fallback = ClientConfig.DEFAULT;
                                    BlockingValueObserver observer = new FirstValueObserver();
                                    configs.subscribe(observer);
                                    Object value = observer.blockingGet();
                                    if (value != null) {
                                        fallback = value;
                                    }
                                    config = (ClientConfig) fallback;
                                } else {
                                    config = store.cachedConfig;
                                }
                                FlagMap flags = config.streamingFlags;
                                if (flags == null) {
                                    flags = FlagMap.DEFAULT;
                                }
                                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45627566L);
                                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                                    RequestDataBuilder builder = new RequestDataBuilder();
                                    builder.forceRequestIdempotent = false;
                                    builder.initBits = 1;
                                    builder.qoeLogger = EventLogger.DEFAULT;
                                    builder.trafficTag = Optional.of(NetworkTrafficTag.MEDIA_CACHE_SEGMENT_MAP_LOADER);
                                    requestPolicies = builder.build();
                                } else {
                                    requestPolicies = null;
                                }
                            } else {
                                requestPolicies = null;
                            }
                            // Position and URI position offset are both the range start, so the
                            // spec reads exactly length bytes beginning at start.
                            DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setUriPositionOffset(start).setHttpRequestHeaders(headers).setPosition(start)
                                .setLength(length).setKey(cacheKey).setCustomData(requestPolicies).build();
                            DataSource2 dataSource = segmentMapFactory.sourceFactory.create(playerConfig);
                            // Loading feeds the bytes through the extractor, which fills the chunk
                            // index only if the container carried one.
                            new InitializationChunk(dataSource, dataSpec, mediaFormat, 0, null, chunkExtractor).load();
                            segmentIndex = chunkExtractor.getChunkIndex();
                        } finally {
                            // The extractor is released even when the load throws; the exception
                            // then goes on to the run's handlers.
                            chunkExtractor.release();
                        }
                        // A missing index is logged and leaves the map null, which skips this
                        // stream's download without an error callback.
                        if (segmentIndex == null) {
                            LogTag tag = LogTag.CACHE;
                            Map handlers = ErrorLogger.handlers;
                            ErrorLogger.log(tag, "%s", "Segment does not contain a SegmentNumber.");
                            segmentMap = null;
                        } else {
                            // The index's four arrays back a SegmentMap whose index field serves
                            // the seek and chunk lookups below.
                            segmentMap = new SegmentMap(segmentIndex.sizes, segmentIndex.offsets, segmentIndex.durationsUs, segmentIndex.timesUs);
                        }
                    } else {
                        long totalBytes = format.totalBytes;
                        long lengthUs = TimeUnit.MILLISECONDS.toMicros(stream.durationMs);
                        // With no index to read, the map is estimated from the stream's total
                        // bytes and its duration converted from milliseconds to microseconds.
                        segmentMap = SegmentMapFactory.estimate(totalBytes, lengthUs);
                    }

                    long streamDurationMs = stream.durationMs;
                    long startPosition = 0L;
                    // A non-positive stream duration or a missing map skips the download; the
                    // stream still counts as processed.
                    if (streamDurationMs > 0L && segmentMap != null) {
                        // The window is clamped to the stream's end, e.g. duration 60000, start
                        // 50000 and requested 20000 give 10000.
                        long actualDuration = Math.min(durationUs, streamDurationMs - startTimeUs);

                        if (startTimeUs != 0L) {
                            long startUs = TimeUnit.MILLISECONDS.toMicros(startTimeUs);
                            // The seek point at or before the start gives the byte offset where
                            // downloading begins; a zero start keeps offset 0.
                            startPosition = segmentMap.index.getSeekPoints(startUs).first.position;
                        }

                        // Subtracting one keeps a window that ends exactly on a chunk boundary
                        // from pulling in the next chunk, e.g. an end of 10000 becomes 9999999 µs.
                        long endUs = TimeUnit.MILLISECONDS.toMicros(startTimeUs + actualDuration) - 1;
                        ChunkIndex segment = segmentMap.index;
                        long[] offsets = segment.offsets;
                        // getChunkIndex returns the last chunk whose start time is at or before
                        // endUs.
                        int endIndex = segment.getChunkIndex(endUs);

                        // The length runs to the end of the chunk holding endUs. With offsets 0,
                        // 1000, 2500, sizes 1000, 1500, 800, a start offset of 1000 and endIndex
                        // 2, the length is 2500 + 800 - 1000 = 2300.
                        downloader.download(stream, startPosition, offsets[endIndex] + segment.sizes[endIndex] - startPosition, playerConfig, null, null, null);
                    }

                    // A downloader cancelled mid-read returns normally, so the job flag carries
                    // the cancel to the loop and the final callback.
                    if (downloader.cancelled) {
                        LogTag tag = LogTag.ABR;
                        downloadJob.cancelledFlag.set(true);
                    }
                } else {
                    LogTag tag = LogTag.ABR;
                    downloadJob.cancelledFlag.set(true);
                }

                } finally {
                // The callback is detached and the session cleared even when the download throws,
                // so no later progress reaches the callback.
                downloader.progressListener = null;
                downloadJob.setSession(null);
                }
            }

            // Once any stream set the flag, onCancelled is reported instead of onComplete, even if
            // earlier streams finished.
            if (downloadJob.cancelledFlag.get()) {
                listener.onCancelled();
            } else {
                listener.onComplete();
            }
        } catch (IOException e) {
            ErrorLogger.logException(LogTag.CACHE, e, "Failed to download video (IOException): %s", this.job.playerResponse.getVideoId());
            DownloadJob downloadJob = this.job;
            downloadJob.listener.onError();
        } catch (InterruptedException e) {
            ErrorLogger.logException(LogTag.CACHE, e, "Failed to download video (InterruptedException): %s", this.job.playerResponse.getVideoId());
            DownloadJob downloadJob = this.job;
            downloadJob.listener.onError();
        } catch (IllegalStateException e) {
            ErrorLogger.logException(LogTag.CACHE, e, "Failed to download video (IllegalStateException): %s", this.job.playerResponse.getVideoId());
            DownloadJob downloadJob = this.job;
            downloadJob.listener.onError();
        }
    }
}
