/*
 * The callbacks of one onesie request, as CallbacksDelegate (what the native fetcher is handed)
 * works them: the request's context and loggers, what its buffer managers and caches are built on,
 * the parser of its decrypted responses, the relay of its streaming watch response (none: that
 * response is dropped), the registry its response selectors and video data go into, and its result:
 * the player response, or the failure the request ended with. handleDoneDirectly finishes the
 * request on the native thread (else on the callback executor); lockFree finishes it without this
 * object's monitor. Called directly, each callback goes through a CallbacksDelegate of this object.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.OnesieResponseSelector;
import com.google.android.libraries.youtube.media.interfaces.OnesieVideoData;
import com.google.android.libraries.youtube.media.interfaces.PlatformOnesieCallbacks;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public class OnesieCallbacksImpl extends PlatformOnesieCallbacks {
    public final OnesieRequestContext requestContext;
    public final EventLoggerHolder eventLoggerHolder;
    public final ErrorLogger errorLogger;
    public final CacheContext cacheContext;
    public final SegmentCache segmentCache;
    public final ScheduledExecutorService backgroundExecutor;
    public final SabrCacheFactories cacheDependencies;
    public final DecryptedPayloadParser responseParser;
    public final TaskExecutor callbackExecutor;
    public final DisposableRef watchResponseRelay;
    public final boolean handleDoneDirectly;
    public final boolean lockFree;
    public final SelectorRegistry selectorRegistry;
    /** The request's player response; failed when the request fails or ends without one. */
    public final SettableFuture playerResponse = SettableFuture.create();

    public OnesieCallbacksImpl(OnesieRequestContext requestContext, EventLoggerHolder eventLoggerHolder,
            ErrorLogger errorLogger, CacheContext cacheContext, SegmentCache segmentCache,
            ScheduledExecutorService backgroundExecutor, SabrCacheFactories cacheDependencies,
            DecryptedPayloadParser responseParser, TaskExecutor callbackExecutor,
            DisposableRef watchResponseRelay, boolean handleDoneDirectly, boolean lockFree,
            SelectorRegistry selectorRegistry) {
        this.requestContext = requestContext;
        this.eventLoggerHolder = eventLoggerHolder;
        this.errorLogger = errorLogger;
        this.cacheContext = cacheContext;
        this.segmentCache = segmentCache;
        this.backgroundExecutor = backgroundExecutor;
        this.cacheDependencies = cacheDependencies;
        this.responseParser = responseParser;
        this.callbackExecutor = callbackExecutor;
        this.watchResponseRelay = watchResponseRelay;
        this.handleDoneDirectly = handleDoneDirectly;
        this.lockFree = lockFree;
        this.selectorRegistry = selectorRegistry;
    }

    public final void deliverPlayerResponse(DecryptedPayload response) {
        playerResponse.set(response);
    }

    /** The request ended well; one that delivered no player response still fails. */
    public final void completeRequest() {
        playerResponse.setException(new IOException("Onesie request done without a player response."));
    }

    public final void failRequest(QoeError error) {
        playerResponse.setException(new IOException("Onesie request failed: " + error.getCode()));
    }

    /**
     * Finishes the request: a null error (or any error while flag 45688400 is on) completes it,
     * under this object's monitor unless lockFree; another error fails it.
     */
    public final void onOnesieRequestDoneInternal(QoeError error) {
        if (error != null && !flagEnabled(45688400L)) {
            failRequest(error);
        } else if (lockFree) {
            completeRequest();
        } else {
            synchronized (this) {
                completeRequest();
            }
        }
    }

    private boolean flagEnabled(long flagId) {
        ExperimentValues values = cacheContext.experimentState.values;
        if (values == null) {
            return false;
        }
        ClientConfig config = values.cachedConfig != null ? values.cachedConfig
                : (ClientConfig) values.configSource.blockingFirst(ClientConfig.defaultInstance);
        FlagMap flagMap = config.flagMap != null ? config.flagMap : FlagMap.defaultInstance;
        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(flagId);
        return flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
    }

    /** An error a buffer manager reports before a playback takes it over. */
    public final void reportException(Exception exception) {
        reportThrowable(exception);
    }

    /** A callback that failed: it is logged, and the native side gets no object from it. */
    public final void reportThrowable(Throwable throwable) {
        ErrorLogger.log(ErrorCategory.ONESIE, throwable, "Onesie callback failed.");
    }

    @Override
    public BufferManager createBufferManager(String key) {
        return new CallbacksDelegate(this).createBufferManager(key);
    }

    @Override
    public MediaCache createCache(String key) {
        return new CallbacksDelegate(this).createCache(key);
    }

    @Override
    public void onDecryptedPlayerResponseBytes(ByteBuffer bytes) {
        new CallbacksDelegate(this).onDecryptedPlayerResponseBytes(bytes);
    }

    @Override
    public void onDecryptedStreamingWatchBytes(ByteBuffer bytes) {
        new CallbacksDelegate(this).onDecryptedStreamingWatchBytes(bytes);
    }

    @Override
    public void onOnesieRequestDone(QoeError error) {
        new CallbacksDelegate(this).onOnesieRequestDone(error);
    }

    @Override
    public void setOnesieResponseSelector(String key, OnesieResponseSelector selector) {
        new CallbacksDelegate(this).setOnesieResponseSelector(key, selector);
    }

    @Override
    public void setOnesieVideoData(String key, OnesieVideoData videoData) {
        new CallbacksDelegate(this).setOnesieVideoData(key, videoData);
    }
}
