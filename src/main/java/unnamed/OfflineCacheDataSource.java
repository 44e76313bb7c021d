/*
 * Forwards everything to an upstream source, except that open fills in an unknown length from the
 * offline cache. When a spec has length -1 and a cache key, open asks the cache metadata for the
 * content length and falls back to the end of the last cached span. It then reopens upstream with
 * a rebuilt spec. If experiment flag 45627566 is on, the rebuilt spec carries request options with
 * a traffic tag; otherwise its custom data is null. Specs with a known length or no key go
 * upstream unchanged.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.ContentMetadata;

import java.util.Collections;
import java.util.Optional;

import java.util.Collections;
import java.util.Map;

public final class OfflineCacheDataSource implements DataSource2 {
    /**
     * Its cache supplies the content metadata and the cached spans, both read by key in open.
     */
    private final OfflineCacheStore cacheStore;
    private final DataSource2 upstream;
    /**
     * Supplies the counter and the experiment values used to read flag 45627566 in open.
     */
    private final ExperimentState limiter;

    public OfflineCacheDataSource(OfflineCacheStore cacheStore, DataSource2 upstream, ExperimentState limiter) {
        this.cacheStore = cacheStore;
        this.upstream = upstream;
        this.limiter = limiter;
    }

    @Override
    public final int read(byte[] bArr, int offset, int varC) {
        return this.upstream.read(bArr, offset, varC);
    }

    /**
     * For a spec of unknown length with a cache key, opens a copy whose length comes from the
     * cache, or -1 if the cache does not know it.
     */
    @Override
    public final long open(DataSpec dataSpec) {
        // Stays -1 when neither the metadata nor the spans give a length, so upstream still sees
        // an unbounded spec.
        long length = -1L;
        // Only unbounded specs are rewritten. A spec with a known length goes straight to upstream
        // at the end.
        if (dataSpec.length == -1L) {
            String contentKey = dataSpec.key;
            // Without a key the cache cannot be queried, so the spec is passed through unchanged.
            if (contentKey != null) {
                Cache cacheBackend = this.cacheStore.cache;

                // getContentLength returns -1 when the metadata records no length, which sends the
                // code to the span fallback.
                long cacheLength = ContentMetadata.getContentLength(cacheBackend.getContentMetadata(contentKey));
                if (cacheLength == -1L) {
                    // Guards against an empty span set, where last() would throw
                    // NoSuchElementException and the length stays -1.
                    if (!cacheBackend.getCachedSpans(contentKey).isEmpty()) {
                        // Spans are ordered by position, so the last one ends the cached data. A
                        // last span at position 1000 with length 500 gives a length of 1500.
                        CacheSpan lastSpan = cacheBackend.getCachedSpans(contentKey).last();
                        length = lastSpan.length + lastSpan.position;
                    }
                } else {
                    length = cacheLength;
                }

                // The rebuilt spec sends no HTTP request headers, whatever the original spec
                // carried.
                Map headers = Collections.emptyMap();
                Uri uri = dataSpec.uri;
                long position = dataSpec.position;
                // Uri, position, flags and key are carried over from the original spec; only
                // length, headers and custom data change.
                int flags = dataSpec.flags;

                ExperimentState flagReader = this.limiter;
                // The flag defaults are read, but their values are not used here.
                if (flagReader.counter + 14 >= 0) {
                    boolean enabled = FlagDefaults.INSTANCE.enabled;
                }
                boolean enabled = FlagDefaults.INSTANCE.enabled;

                // Without experiment values the flag counts as off and requestOptions stays null.
                ExperimentValues values = flagReader.values;
                RequestDataBase requestOptions = null;
                if (values != null) {
                    ClientConfig config;
                    // Same config read as in PlaybackRequesterSelector. A null result falls back
                    // to ClientConfig.DEFAULT, and nothing is cached here.
                    if (values.cachedConfig == null) {
                        ProtoSource source = values.source;
                        Object fallback = ClientConfig.DEFAULT;
                        // The source is subscribed into this holder, and getResult is read right
                        // after subscribe returns.
                        ResultHolder result = new ResultHolderImpl();

                        try {
                            SubscribeHook hook = RxHooks.subscribeHook;
                            source.subscribe(result);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ErrorReporter.report(e);
                            RxHooks.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }

                        Object value = result.getResult();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = values.cachedConfig;
                    }

                    // A missing experiment config falls back to ExperimentConfig.DEFAULT, so the
                    // flag lookup works on default values.
                    ExperimentConfig experimentFlags = config.experimentConfig;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentConfig.DEFAULT;
                    }
                    experimentFlags.getClass();

                    ConfigValue cva = (ConfigValue) Collections.unmodifiableMap(experimentFlags.values).get(45627566L);
                    // The flag counts as on only when the value exists, its valueCase is 1 and the
                    // value, read as a Boolean, is true.
                    if (cva != null && cva.valueCase == 1 && (Boolean) cva.value) {
                        // Default tag. It is replaced by the original spec's tag when that spec's
                        // custom data is a RequestDataBase with a present tag.
                        Object trafficTag = NetworkTrafficTag.OFFLINE_PLAYER_CACHE_LENGTH_RESOLVER;
                        Object customData = dataSpec.customData;
                        if (customData instanceof RequestDataBase) {
                            Optional existingTag = ((RequestData) customData).trafficTag;
                            if (existingTag.isPresent()) {
                                trafficTag = existingTag.get();
                            }
                        }

                        // These options become the custom data of the rebuilt spec, replacing
                        // whatever the original spec held.
                        RequestDataBuilder builder = new RequestDataBuilder();
                        builder.forceRequestIdempotent = false;
                        builder.initBits = 1;
                        builder.qoeLogger = EventLogger.DEFAULT;

                        Optional of = Optional.of(trafficTag);
                        builder.trafficTag = of;
                        requestOptions = builder.build();
                    }
                }

                // requestOptions is null unless flag 45627566 is on, so the original custom data
                // is dropped either way.
                return this.upstream.open(new DataSpec.Builder().setUri(uri).setHttpRequestHeaders(headers).setPosition(position)
                        .setLength(length).setKey(contentKey).setFlags(flags).setCustomData(requestOptions).build());
            }
        }

        return this.upstream.open(dataSpec);
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final void close() {
        this.upstream.close();
    }
}
