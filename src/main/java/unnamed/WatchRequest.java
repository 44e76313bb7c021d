/*
 * Builds the "get_watch" request on top of RequestBase and decides at construction whether
 * streaming is on. That decision reads an experiment flag from the config's snapshot and also
 * requires StreamingChecks eligibility. Building the payload and dispatching the response both
 * walk the config's parts list in order. Each WatchPart first writes itself into one shared
 * builder, and later each one receives the response context. The parts list is the only state the
 * two phases share, so its order fixes both the order of writes and the order of callbacks.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Collections;
import java.util.Optional;

import java.util.NoSuchElementException;

public final class WatchRequest extends RequestBase {
    /**
     * Supplies the parts list that buildRequest and dispatchResponse iterate, and the priority
     * passed to super.
     */
    final WatchRequestConfig config;

    public WatchRequest(WatchRequestConfig watchRequestConfig, RequestHeaders requestHeaders, Identity identity, StreamingConfig streamingConfig) {
        // The streaming decision is computed by a static helper because it has to be ready as a
        // constructor argument before super runs.
        super("get_watch", requestHeaders, identity, watchRequestConfig.priority, isStreamingEnabled(watchRequestConfig, streamingConfig), Optional.empty(), null, null, false, 1);
        this.config = watchRequestConfig;
    }

    /**
     * Returns true only when the flag entry exists, holds the boolean case (valueCase 1) set to
     * true, and the streaming config is eligible. A null values object returns false without
     * touching the stream. When no cached config exists, this constructor-time call can block.
     */
    private static boolean isStreamingEnabled(WatchRequestConfig watchRequestConfig, StreamingConfig streamingConfig) {
        ExperimentSnapshot snapshot = watchRequestConfig.requestData.snapshot;
        if (snapshot.revision + 207 >= 0) {
            boolean defaultEnabled = ExperimentDefaults.current.enabled;
        }
        boolean defaultEnabled = ExperimentDefaults.current.enabled;
        ExperimentValues values = snapshot.values;
        if (values == null) {
            return false;
        }
        ClientConfig clientConfig;
        // A cached config is used directly when one exists, so the stream is subscribed only on a
        // cache miss.
        if (values.cachedConfig == null) {
            // Blocks until the config stream yields its value, falling back to the default instance
            ConfigStream configStream = values.configStream;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingValueObserver observer = new BlockingValueObserver();
            try {
                SubscribeHook subscribeHook = RxHooks.subscribeHook;
                configStream.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                RxHooks.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object value = observer.awaitValue();
            // A null emitted value falls back to the default config, so clientConfig is never null
            // below.
            clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
        } else {
            clientConfig = values.cachedConfig;
        }
        FlagMap flagMap = clientConfig.flagMap;
        if (flagMap == null) {
            // A missing flag map falls back to the default instance, so the lookup below never
            // dereferences null.
            flagMap = FlagMap.DEFAULT_INSTANCE;
        }
        flagMap.getClass();
        // The lookup goes through a read-only view, and a missing key yields null, which makes the
        // method return false.
        FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45689039L);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value && StreamingChecks.isEligible(streamingConfig);
    }

    @Override
    public final MessageBuilder buildBody() {
        // One builder is shared by all parts, each part appends its own fields, and the builder
        // itself is returned as the payload.
        WatchRequestProtoBuilder builder = (WatchRequestProtoBuilder) WatchRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        ImmutableListIterator iterator = this.config.parts.listIterator(0);
        iterator.getClass();
        // Walks the list iterator by index
        while (true) {
            ListIteratorState indexed = (ListIteratorState) iterator;
            int size = indexed.size;
            int position = indexed.position;
            // The loop ends when position reaches size, so an empty parts list returns the
            // untouched default builder.
            if (position >= size) {
                break;
            }
            if (position >= size) {
                throw new NoSuchElementException();
            }
            // Position is advanced before the element is read, so each index is visited exactly
            // once.
            indexed.position = position + 1;
            Object next = ((ImmutableListBase) iterator).list.get(position);
            next.getClass();
            WatchPart part = (WatchPart) next;
            builder.getClass();
            part.appendTo(builder);
        }
        builder.getClass();
        return builder;
    }

    @Override
    public final void dispatchResponse() {
        ImmutableListIterator iterator = this.config.parts.listIterator(0);
        iterator.getClass();
        while (true) {
            ListIteratorState indexed = (ListIteratorState) iterator;
            int size = indexed.size;
            int position = indexed.position;
            if (position >= size) {
                return;
            }
            if (position >= size) {
                throw new NoSuchElementException();
            }
            indexed.position = position + 1;
            Object next = ((ImmutableListBase) iterator).list.get(position);
            next.getClass();
            WatchPart part = (WatchPart) next;
            // The response context is fetched again for every part rather than cached once.
            ResponseContext responseContext = getResponseContext();
            responseContext.getClass();
            part.handleResponse(responseContext);
        }
    }

    /** Nothing to clear: the request keeps only its config, whose parts hold their own state. */
    @Override
    public final void clearState() {
    }
}
