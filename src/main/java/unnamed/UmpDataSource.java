/*
 * The Cronet path rewrites the request before opening upstream: it adds ump=1, moves the byte
 * range into the URI, and, when one feature flag is on, attaches RequestData carrying a traffic
 * tag. If the response headers mark the response as UMP, open() creates an UmpReader over a reused
 * direct buffer. read() then refills that buffer from upstream, pushes it to the parser and copies
 * out the media slices it yields. close() disposes the parser and drops the reader, so every open
 * is decided afresh.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;
import java.util.Optional;

import com.google.common.base.Stopwatch;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.chromium.net.UrlResponseInfo;

/**
 * For /videoplayback requests on a CronetDataSource upstream, this asks for a UMP response. If the
 * response is UMP, media bytes are pulled out through an UmpReader; otherwise bytes pass through
 * unchanged.
 */
public final class UmpDataSource extends BaseDataSource implements HttpDataSource {
    private final ErrorLogger eventLogger;
    private final EventLogger qoeLogger;
    private final PlayerConfigModel playerConfig;
    /**
     * cpn query value of the last request logged as UMP; it is passed to UmpLoggingPolicy on the
     * next open.
     */
    private String lastCpn;
    private final CacheContext requestContext;
    /**
     * Set by open() when the response is UMP and cleared by close(); whether it is non-null picks
     * the parsing path in read().
     */
    private UmpSource umpReader;
    /**
     * 32768-byte direct buffer allocated on the first UMP open and then cleared and reused; queued
     * media slices point into it.
     */
    private ByteBuffer pendingBuffer;
    private final HttpDataSource upstream;
    private final boolean upstreamSupportsUmp;
    /**
     * Set by each successful open(), then checked and reset by close().
     */
    private volatile boolean opened;

    public UmpDataSource(HttpDataSource upstream, CacheContext cacheContext, PlayerConfigModel playerConfig, ErrorLogger eventLogger, EventLogger qoeLogger) {
        // Marks this source as a network source for its transfer listeners.
        super(true);
        this.upstream = upstream;
        this.requestContext = cacheContext;
        // Only a CronetDataSource upstream can feed an UmpReader, so open() opens any other upstream
        // unchanged.
        this.upstreamSupportsUmp = upstream instanceof CronetDataSource;
        this.playerConfig = playerConfig;
        this.eventLogger = eventLogger;
        this.qoeLogger = qoeLogger;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        // With no reader, bytes pass straight through, and bytesTransferred reports each
        // successful read to the listeners.
        if (umpReader == null) {
            int r = upstream.read(buffer, offset, length);
            if (r != -1) {
                bytesTransferred(r);
            }
            return r;
        }

        CronetDataSource upstream;
        try {
            UmpReader reader = (UmpReader) this.umpReader;
            upstream = reader.upstream;
            Map<String, List<String>> headers = upstream.getResponseHeaders();
            // Checked on every read: when the headers are not UMP, the Cronet upstream's raw bytes
            // are returned even though a reader exists.
            if (!UmpResponses.isUmp(headers)) {
                int r = upstream.read(buffer, offset, length);
                if (r != -1) {
                    bytesTransferred(r);
                }
                return r;
            }
        } catch (UmpException exc) {
            UmpReader umpReader = (UmpReader) this.umpReader;
            int r = umpReader.upstream.read(buffer, offset, length);
            if (r != -1) {
                bytesTransferred(r);
            }
            return r;
        }

        UmpReader reader = (UmpReader) this.umpReader;
        boolean endOfStream = reader.endOfStream;
        int read = -1;
        // After upstream has reached end of stream, every later call returns -1 without touching
        // the parser.
        if (!endOfStream) {
            if (length == 0) {
                // A zero-length request returns 0 without reading upstream.
                read = 0;
            } else {
                // Queued media is served first. drain returns 0 only when the queue is empty, so
                // the loop refills from upstream until the parser yields media or the stream ends;
                // a push that produces no media simply loops again.
                for (read = reader.drain(buffer, offset, length); read == 0; read = reader.drain(buffer, offset, length)) {
                    ByteBuffer cpy = reader.buffer;
                    // This point is reached only with the queue empty, so clearing cannot
                    // overwrite bytes a queued slice still points at.
                    cpy.clear();
                    int pollIntervalMs = reader.pollIntervalMs;
                    int n;
                    // Poll mode batches several upstream reads into one parser push. For example,
                    // with 50 ms and a length of 8192, reads of 1000, 3000 and 5000 bytes stop at
                    // 9000 >= 8192 and push all 9000 bytes.
                    if (pollIntervalMs != 0) {
                        Stopwatch stopwatch = Stopwatch.createStarted();

                        int target;
                        int r;
                        // Keep reading until enough bytes arrived, the buffer is full or the poll interval elapsed.
                        for (target = 0; (r = upstream.read(cpy)) != -1; ) {
                            target += r;
                            if (target >= length || cpy.remaining() <= 0) {
                                break;
                            }
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            long elapsedNs = stopwatch.elapsed(TimeUnit.NANOSECONDS);
                            TimeUnit nanos = TimeUnit.NANOSECONDS;
                            // Elapsed time is truncated to whole milliseconds, so 49.9 ms counts
                            // as 49 and keeps polling against a 50 ms interval.
                            if (elapsedNs / 1000000L >= (long) pollIntervalMs) {
                                break;
                            }
                        }
                        // Yields -1 only when end of stream came before any byte. Bytes gathered
                        // before the end are pushed first, and the following pass sees -1 at once.
                        n = r == -1 && target == 0 ? -1 : target;
                    } else {
                        n = upstream.read(cpy);
                    }

                    if (n == -1) {
                        // Marks the reader finished, so later reads return -1 straight away.
                        reader.endOfStream = true;
                        read = -1;
                        break;
                    }

                    // flip() limits the buffer to the bytes just read. The parser reports media
                    // through UmpCallbacks.onMedia, which queues slices for the next drain.
                    cpy.flip();
                    reader.parser.pushData(cpy);
                }
            }
        }
        if (read != -1) {
            bytesTransferred(read);
        }
        return read;
    }

    @Override
    public final long open(DataSpec dataSpec) throws HttpDataSourceException {
        // Non-Cronet upstream: the original spec is opened unchanged.
        if (!this.upstreamSupportsUmp) {
            transferInitializing(dataSpec);
            long r = this.upstream.open(dataSpec);
            transferStarted(dataSpec);
            this.opened = true;
            return r;
        }
        // Only requests whose path is exactly /videoplayback are rewritten; other paths on a
        // Cronet upstream open unchanged.
        Uri uri = dataSpec.uri;
        String itag = uri.getPath();

        if (!TextUtils.equals(itag, "/videoplayback")) {
            transferInitializing(dataSpec);
            long r = this.upstream.open(dataSpec);
            transferStarted(dataSpec);
            this.opened = true;
            return r;
        }

        // Adds the ump=1 query parameter to the request URI.
        QueryEditor builder = new QueryEditor(uri);
        QueryParam param = builder.put("ump", "1", null, false, true);
        if (param != null) {
            builder.entries.set(param.position, null);
        }

        long position = dataSpec.position;
        // The byte range moves into an inclusive range parameter. Position 1000 with length 500
        // gives 1000-1499, and an unbounded length gives 1000-. Position 0 with an unbounded
        // length adds no range.
        if (position != 0 || dataSpec.length != -1) {
            StringBuilder sb = new StringBuilder();
            sb.append(position);
            sb.append('-');
            long requestLength = dataSpec.length;
            if (requestLength != -1) {
                sb.append(requestLength + position + -1);
            }
            param = builder.put("range", sb.toString(), null, false, true);
            if (param != null) {
                builder.entries.set(param.position, null);
            }
        }
        int httpMethod = dataSpec.httpMethod;
        byte[] httpBody = dataSpec.httpBody;
        Map<String, String> map = dataSpec.httpRequestHeaders;
        String key = dataSpec.key;
        int flags = dataSpec.flags;
        Object obj = dataSpec.customData;
        uri = builder.build();
        // With the range now in the URI, the new spec reads from position 0 with unbounded length,
        // and uriPositionOffset grows by the old position so offsets still point to the same
        // place.
        long uriPositionOffset = dataSpec.uriPositionOffset + position;

        CacheContext cacheContext = this.requestContext;
        FlagReader flagReader = cacheContext.dataSourceFlags;
        // The flag state is read but its value is not used.
        if (flagReader.version + 14 >= 0) {
            boolean enabled = FlagState.instance.enabled;
        }
        boolean enabled = FlagState.instance.enabled;
        ExperimentValues values = flagReader.experimentValues;
        // Without experiment values, customData is passed on unchanged.
        if (values != null) {
            ClientConfig config;
            // Uses the cached config when there is one. Otherwise it subscribes the observer to
            // configStream and falls back to DEFAULT_INSTANCE on a null result. Any failure other
            // than a NullPointerException goes to both error helpers and is rethrown as a
            // NullPointerException that keeps it as the cause.
            if (values.cachedConfig == null) {
                RxObservable stream = values.configStream;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                config = (ClientConfig) (result != null ? result : fallback);
            } else {
                config = values.cachedConfig;
            }
            PlayerFeatureConfig cfg = (PlayerFeatureConfig) config.featureConfig;
            if (cfg == null) {
                cfg = PlayerFeatureConfig.DEFAULT_INSTANCE;
            }
            FlagValue flag = (FlagValue) Collections.unmodifiableMap(cfg.flagValues).get(45627566L);
            // Tagging is on only when the flag entry exists, its valueCase is 1 and its value is
            // true.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                obj = dataSpec.customData;
                if (!(obj instanceof RequestDataBase)) {
                    // With no request metadata, a minimal RequestData is built; setting initBits
                    // to 1 and a default logger meets build()'s required checks.
                    RequestDataBuilder builder2 = new RequestDataBuilder();
                    builder2.forceRequestIdempotent = false;
                    builder2.initBits = 1;
                    builder2.qoeLogger = EventLogger.DEFAULT;
                    builder2.trafficTag = Optional.of(NetworkTrafficTag.MEDIA_NET_UMP_DATA_SOURCE);
                    obj = builder2.build();
                } else {
                    // A RequestDataBase here must be a RequestData. It is copied only when it has
                    // no traffic tag, so a tag the caller already set is kept.
                    RequestData data = (RequestData) obj;
                    if (data.getTrafficTag().isEmpty()) {
                        RequestDataBuilder builder2 = new RequestDataBuilder((RequestDataBase) obj);
                        builder2.trafficTag = Optional.of(NetworkTrafficTag.MEDIA_NET_UMP_DATA_SOURCE);
                        obj = builder2.build();
                    }
                }
            }
        }

        DataSpec mediaDataSpec = new DataSpec.Builder().setUri(uri).setUriPositionOffset(uriPositionOffset)
                .setHttpMethod(httpMethod).setHttpBody(httpBody).setHttpRequestHeaders(map).setPosition(0)
                .setLength(-1).setKey(key).setFlags(flags).setCustomData(obj).build();
        // Listeners are told about the caller's original spec, not the rewritten one, both here
        // and in transferStarted below.
        transferInitializing(dataSpec);
        long length = this.upstream.open(mediaDataSpec);
        // The logging decision uses the player config, the rewritten spec and the last logged cpn;
        // after logging, this request's cpn is remembered.
        if (UmpLoggingPolicy.shouldLog(this.playerConfig, mediaDataSpec, this.lastCpn)) {
            this.qoeLogger.log("ppp", "ump");
            this.lastCpn = mediaDataSpec.uri.getQueryParameter("cpn");
        }
        HttpDataSource upstream = this.upstream;
        try {
            // A reader exists only when the response headers mark the response as UMP; otherwise
            // read() passes bytes through.
            if (UmpResponses.isUmp(upstream.getResponseHeaders())) {
                int size = 32768;
                if (this.pendingBuffer == null) {
                    this.pendingBuffer = ByteBuffer.allocateDirect(size);
                } else {
                    this.pendingBuffer.clear();
                }
                this.umpReader = new UmpReader((CronetDataSource) upstream, mediaDataSpec, this.pendingBuffer, this.eventLogger, this.qoeLogger, cacheContext);
            }
        } catch (UmpException e) {
            // ignored
        }
        transferStarted(dataSpec);
        this.opened = true;
        return length;
    }

    /**
     * This method and the rest below forward to the upstream unchanged.
     */
    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    /**
     * The native parser is disposed before upstream closes. The opened flag makes transferEnded() run
     * at most once per open.
     */
    @Override
    public final void close() throws HttpDataSourceException {
        // The reader is cleared as well, so the next open starts without one until it sees a UMP
        // response.
        if (this.umpReader != null) {
            UmpReader reader = (UmpReader) this.umpReader;
            reader.parser.dispose();
        }
        this.umpReader = null;
        this.upstream.close();
        if (this.opened) {
            transferEnded();
            this.opened = false;
        }
    }

    @Override
    public final int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public final void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override
    public final void setRequestProperty(String k, String v) {
        this.upstream.setRequestProperty(k, v);
    }

    @Override
    public final void clearRequestProperty(String k) {
        this.upstream.clearRequestProperty(k);
    }
}
