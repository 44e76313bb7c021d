/*
 * Holds the per-response state for parsing a UMP stream: the Cronet upstream, a shared read
 * buffer, the native parser and a queue of media slices. UmpDataSource.read fills the buffer from
 * upstream and pushes it into the parser, whose UmpCallbacks append slices of that buffer to
 * pendingMedia; drain then copies them to the caller. The poll interval and whether callback
 * failures are rethrown are both read from config at construction.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

import com.google.android.libraries.youtube.media.interfaces.VideoplaybackUmpParser;

import java.util.Collections;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class UmpReader implements UmpSource {
    /**
     * Milliseconds read() may spend gathering upstream bytes before one parser push; 0 means a
     * single upstream read per push.
     */
    public final int pollIntervalMs;
    public final VideoplaybackUmpParser parser;
    public final ByteBuffer buffer;
    /**
     * ByteBuffer views of buffer, queued by onMedia in arrival order; the head may be partly
     * consumed by drain.
     */
    public final ArrayDeque pendingMedia = new ArrayDeque();
    /**
     * Set by read() when upstream returns -1 and never reset on this reader.
     */
    public boolean endOfStream;
    /**
     * Taken from the RequestData in the spec's customData, or null; it receives next-request
     * policies.
     */
    public final UmpPartListener partListener;
    public final CronetDataSource upstream;
    /**
     * Read from a feature flag; UmpCallbacks rethrows callback failures only while this is false.
     */
    public boolean throwOnError;
    /**
     * Set by the first onError so that at most one QoE error is reported per reader.
     */
    public boolean errored;

    public UmpReader(CronetDataSource upstream, DataSpec dataSpec, ByteBuffer buffer, ErrorLogger eventLogger, EventLogger qoeLogger, CacheContext requestContext) {
        this.upstream = upstream;
        this.buffer = buffer;
        ExperimentValues cacheContext = requestContext.experimentValues;
        ClientConfig config;
        // Same config lookup as in UmpDataSource.open, except that requestContext.experimentValues
        // must be non-null here.
        if (cacheContext.cachedConfig == null) {
            RxObservable stream = cacheContext.configStream;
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
            config = cacheContext.cachedConfig;
        }
        StreamingSettings streamingSettings = (StreamingSettings) config.streamingSettings;
        // A missing settings object falls back to its DEFAULT_INSTANCE, so an unset interval takes
        // the default's value.
        UmpSettings umpSettings = (streamingSettings == null ? StreamingSettings.DEFAULT_INSTANCE : streamingSettings).umpSettings;
        this.pollIntervalMs = (umpSettings == null ? UmpSettings.DEFAULT_INSTANCE : umpSettings).pollIntervalMs;
        Object obj = dataSpec.customData;
        UmpPartListener partListener = null;
        // customData that is a RequestDataBase must be a RequestData, or this cast fails.
        if (obj instanceof RequestDataBase) {
            partListener = ((RequestData) obj).umpPartListener;
        }
        this.partListener = partListener;
        NativeLibraryLoader.load(NativeLibraryLoader.DEFAULT, "platypus");
        FlagReader cacheController = requestContext.parserFlags;
        {
            // The flag state is read but its value is not used.
            if (cacheController.version + 148 >= 0) {
                boolean enabled = FlagState.instance.enabled;
            }
            boolean enabled = FlagState.instance.enabled;
            ExperimentValues flagValues = cacheController.experimentValues;
            // Stays false when flag values are absent, the entry is missing, or its valueCase is
            // not 1.
            boolean throwOnError = false;
            if (flagValues != null) {
                ClientConfig flagConfig;
                if (flagValues.cachedConfig == null) {
                    RxObservable stream = flagValues.configStream;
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
                    flagConfig = (ClientConfig) (result != null ? result : fallback);
                } else {
                    flagConfig = flagValues.cachedConfig;
                }
                PlayerFeatureConfig cfg = (PlayerFeatureConfig) flagConfig.featureConfig;
                if (cfg == null) {
                    cfg = PlayerFeatureConfig.DEFAULT_INSTANCE;
                }
                FlagValue flag = (FlagValue) Collections.unmodifiableMap(cfg.flagValues).get(45460166L);
                if (flag != null && flag.valueCase == 1) {
                    throwOnError = (Boolean) flag.value;
                }
            }
            this.throwOnError = throwOnError;
        }

        // The callbacks hold this reader and use its fields, all of which are assigned before this
        // point.
        this.parser = VideoplaybackUmpParser.create(new UmpCallbacks(this, eventLogger, qoeLogger));
    }

    /**
     * Copies queued media into the caller's array and returns the byte count, which is 0 only when
     * the queue is empty. For example, with slices of 300 and 500 bytes and a length of 600, it
     * copies all of the first and 300 of the second, then returns 600.
     */
    public final int drain(byte[] buffer, int offset, int length) {
        int read = 0;
        while (!this.pendingMedia.isEmpty()) {
            ByteBuffer src = (ByteBuffer) this.pendingMedia.peek();
            int length2 = src.remaining();
            // On a partial copy the slice's position advances and it stays at the head, so the
            // next call resumes with its remaining bytes.
            if (read + length2 > length) {
                length2 = length - read;
                src.get(buffer, offset + read, length2);
                return length;
            }
            ((ByteBuffer) this.pendingMedia.remove()).get(buffer, offset + read, length2);
            read += length2;
        }
        return read;
    }
}
