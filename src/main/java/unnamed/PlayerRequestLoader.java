/*
 * Builds player requests through PlayerProtoRequestFactory and sends them either through
 * OnesieLoader or through the RequestQueue from queueProvider. Both entry points create the
 * request, apply the same two flag-driven changes to its requestState, and optionally disable
 * streaming before dispatch. loadPlayerResponse returns an RxObservable of the response model and
 * chooses one of two mappings from two further hot-config flags. startRequest returns a
 * RequestHandle for cancelling the request. A hot-config read blocks on the config source whenever
 * no cached config is present.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.player.net.PlayerService$LazyRequestHistoryCache;
import com.google.common.util.concurrent.Futures;

import java.time.Duration;
import java.util.Collections;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.inject.Provider;

public final class PlayerRequestLoader extends BaseRequestLoader {
    /**
     * Always 0; PlayerResponseMapper reads it.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Duration duration = Duration.ofSeconds(10L);
    }

    private final PlayerProtoRequestFactory requestFactory;
    /**
     * loadPlayerResponse casts its callbacksProvider to InstanceProvider and its listenersProvider
     * to SetProvider.
     */
    public final ResponseListenerDeps requestDeps;
    public final Clock3 clock;
    /**
     * May be null: loadPlayerResponse then returns an error observable, and startRequest falls
     * back to the queue.
     */
    private final OnesieLoader onesieLoader;
    private final PlayerFlags flags;

    public PlayerRequestLoader(RequestDispatcher loader, PlayerProtoRequestFactory requestFactory, ResponseListenerDeps requestDeps, Provider queueProvider,
                               Clock3 clock, OnesieLoader onesieLoader, PlayerFlags flags) {
        super(loader, queueProvider);

        this.requestFactory = requestFactory;
        this.requestDeps = requestDeps;

        // getClass() rejects a null clock with NullPointerException during construction.
        clock.getClass();
        this.clock = clock;

        this.onesieLoader = onesieLoader;
        this.flags = flags;

        int historyCache = PlayerService$LazyRequestHistoryCache.c;
    }

    /**
     * The mapped model is read from future, the same ServiceFuture handed to the
     * ResponseServiceListener, not from the raw response message. callback, disableStream and
     * loaderListener are passed on to OnesieLoader.load.
     */
    public final RxObservable loadPlayerResponse(PlayerRequestParams streamRequest, ServiceFuture future, OnesieCallback callback, boolean disableStream, LoaderListener loaderListener) {
        OnesieLoader loader = this.onesieLoader;

        // Nothing is thrown here; subscribers receive the IllegalArgumentException as the stream's
        // error.
        if (loader == null) {
            IllegalArgumentException exception = new IllegalArgumentException("Unexpected null OnesieLoader.");
            RxJustValue errorSource = new RxJustValue(exception);

            RxObservableError errorHolder = new RxObservableError(errorSource);

            RxMapper errorWrapSource1 = RxStreamHooks.l;
            return errorHolder;
        }

        Clock3 clock = this.clock;
        ResponseListenerDeps requestDeps = this.requestDeps;

        Provider providerA = requestDeps.callbacksProvider;

        // Taken before the request is built and handed to the listener.
        long timestamp = clock.now();

        // requireNonNull makes a null listener set fail here, before any request exists.
        ResponseServiceListener requestListener = new ResponseServiceListener(StreamingDataFactory.INSTANCE, ((InstanceProvider) providerA).get(),
                Objects.requireNonNull(((SetProvider) requestDeps.listenersProvider).get()), future, timestamp);

        PlayerProtoRequestFactory requestFactory = this.requestFactory;
        BaseInnerTubeRequest request = requestFactory.create(streamRequest, requestListener);

        PlayerFlags flags = this.flags;
        FlagGroup flagWrapper = flags.requestFlags;

        if (flagWrapper.booleanReadBase + 13 >= 0) {
            boolean isEnabled = FlagRegistry.state.enabled;
        }

        FlagState config = FlagRegistry.state;
        boolean enabledFlag = config.enabled;

        ConfigStore configValues = flagWrapper.configStore;

        boolean shouldEnable = false;
        if (configValues != null) {
            ExperimentFlags responseBody = configValues.getConfig().experimentFlags;

            if (responseBody == null) {
                responseBody = ExperimentFlags.DEFAULT_INSTANCE;
            }
            responseBody.getClass();

            Map unmodifiable = Collections.unmodifiableMap(responseBody.values);

            // The boolean under this key in requestFlags' config store decides whether
            // applyRequestFlag runs; a missing key, another value case or a null store means
            // false.
            FlagValue responseDetail = (FlagValue) unmodifiable.get(45626249L);
            if (responseDetail != null && responseDetail.valueCase == 1) {
                shouldEnable = (Boolean) responseDetail.value;
            }
        }

        if (shouldEnable) {
            // The cast assumes requestFactory.create returned an InnerTubeProtoRequest; any other
            // request type throws ClassCastException.
            InnerTubeProtoRequest protoRequest = (InnerTubeProtoRequest) request;
            protoRequest.requestState.applyRequestFlag();
        }

        FlagGroup playerConfig = flags.hotConfigFlags;
        if (playerConfig.booleanReadBase + 106 >= 0) {
            boolean sharedFlag = config.enabled;
        }
        boolean flagBridged = config.enabled;

        ExperimentValues serviceExtra = playerConfig.hotConfig;
        boolean shouldPrefetch = false;

        // The hot config uses cachedConfig when set. Otherwise it subscribes a RxBlockingFirstObserver to
        // configSource and takes e(), falling back to ClientConfig.DEFAULT_INSTANCE when that is
        // null.
        if (serviceExtra != null) {
            ClientConfig configData;
            if (serviceExtra.cachedConfig == null) {
                RxObservable sourceObservable = serviceExtra.configSource;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observerImpl = new RxBlockingFirstObserver();
                try {
                    RxBiFunction errorSink1 = RxStreamHooks.t;
                    sourceObservable.e(observerImpl);
                } catch (NullPointerException err) {
                    throw err;
                } catch (Throwable thrown) {
                    RxFatalErrors.a(thrown);
                    RxStreamHooks.a(thrown);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(thrown);
                    throw wrapped;
                }

                Object maybeValue = observerImpl.e();
                configData = (ClientConfig) (maybeValue != null ? maybeValue : fallback);
            } else {
                configData = serviceExtra.cachedConfig;
            }

            // A config without experimentFlags uses the default instance, so the lookup below then
            // finds nothing and shouldPrefetch stays false.
            ExperimentFlags qoeFlags = configData.experimentFlags;
            if (qoeFlags == null) {
                qoeFlags = ExperimentFlags.DEFAULT_INSTANCE;
            }
            qoeFlags.getClass();

            Map modifiableMap = Collections.unmodifiableMap(qoeFlags.values);

            FlagValue flagResolution = (FlagValue) modifiableMap.get(45615276L);
            if (flagResolution != null && flagResolution.valueCase == 1) {
                shouldPrefetch = (Boolean) flagResolution.value;
            }
        }

        // When both flags are on, applyHotConfigFlag runs after applyRequestFlag.
        if (shouldPrefetch) {
            InnerTubeProtoRequest protoRequest = (InnerTubeProtoRequest) request;
            protoRequest.requestState.applyHotConfigFlag();
        }

        // Streaming is disabled on the request itself, and disableStream is also passed to the
        // loader.
        if (disableStream) {
            request.disableStreaming();
        }

        // queueProvider is resolved per call; result() gives the observable that one of the two
        // mappings below transforms.
        RxObservable response = loader.load(request, callback, (RequestQueue) this.queueProvider.get(), loaderListener, disableStream).result();

        FlagGroup onesieConfig = flags.onesieFlags;
        if (onesieConfig.booleanReadBase + 380 >= 0) {
            boolean confirmed = config.enabled;
        }
        boolean eligible = config.enabled;

        // Either hot-config flag switches to the mapping that tolerates a cancelled future.
        boolean flatMapResponse = false;
        ExperimentValues entry = onesieConfig.hotConfig;
        if (entry != null) {
            ClientConfig adFlags;
            if (entry.cachedConfig == null) {
                RxObservable selector = entry.configSource;
                Object fallback = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver listener = new RxBlockingFirstObserver();
                try {
                    RxBiFunction handler = RxStreamHooks.t;
                    selector.e(listener);
                } catch (NullPointerException caught) {
                    throw caught;
                } catch (Throwable err) {
                    RxFatalErrors.a(err);
                    RxStreamHooks.a(err);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(err);
                    throw wrapped;
                }

                Object val = listener.e();
                adFlags = (ClientConfig) (val != null ? val : fallback);
            } else {
                adFlags = entry.cachedConfig;
            }

            ExperimentFlags extCfg = adFlags.experimentFlags;
            if (extCfg == null) {
                extCfg = ExperimentFlags.DEFAULT_INSTANCE;
            }
            extCfg.getClass();

            Map immutable = Collections.unmodifiableMap(extCfg.values);
            FlagValue extResult = (FlagValue) immutable.get(45831390L);
            // Only an explicit boolean true selects the mapping; false or another value case
            // leaves the decision to the primary group.
            if (extResult != null && extResult.valueCase == 1 && (Boolean) extResult.value) {
                flatMapResponse = true;
            }
        }

        // The primary group is read only when the onesie-group flag did not already select the
        // mapping.
        if (!flatMapResponse) {
            FlagGroup primaryConfig = flags.primaryFlags;
            if (primaryConfig.booleanReadBase + 454 >= 0) {
                boolean primaryRead = config.enabled;
            }
            boolean primaryEligible = config.enabled;

            ExperimentValues primaryEntry = primaryConfig.hotConfig;
            if (primaryEntry != null) {
                ClientConfig primaryHotConfig;
                if (primaryEntry.cachedConfig == null) {
                    RxObservable primarySource = primaryEntry.configSource;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    RxBlockingBaseObserver primaryObserver = new RxBlockingFirstObserver();
                    try {
                        RxBiFunction handler = RxStreamHooks.t;
                        primarySource.e(primaryObserver);
                    } catch (NullPointerException caught) {
                        throw caught;
                    } catch (Throwable err) {
                        RxFatalErrors.a(err);
                        RxStreamHooks.a(err);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(err);
                        throw wrapped;
                    }

                    Object val = primaryObserver.e();
                    primaryHotConfig = (ClientConfig) (val != null ? val : fallback);
                } else {
                    primaryHotConfig = primaryEntry.cachedConfig;
                }

                ExperimentFlags primaryFlags = primaryHotConfig.experimentFlags;
                if (primaryFlags == null) {
                    primaryFlags = ExperimentFlags.DEFAULT_INSTANCE;
                }
                primaryFlags.getClass();

                Map primaryMap = Collections.unmodifiableMap(primaryFlags.values);
                FlagValue primaryResult = (FlagValue) primaryMap.get(45817500L);
                if (primaryResult != null && primaryResult.valueCase == 1 && (Boolean) primaryResult.value) {
                    flatMapResponse = true;
                }
            }
        }

        if (!flatMapResponse) {
            // Default mapping: PlayerResponseMapper blocks on future through getUnchecked, so a
            // cancelled future surfaces as a CancellationException error in the stream rather than
            // an empty completion.
            PlayerResponseMapper playerMapper = new PlayerResponseMapper(request, future);
            RxObservable mapped = new RxObservableMap(response, playerMapper);
            RxMapper mapHook = RxStreamHooks.l;
            return mapped;
        }

        // Emits the future's model. If the future is cancelled before or during get(), it emits
        // the empty RxObservableEmpty.a instead.
        RxMapper responseMapper = input -> {
            PlayerResponseMessage playerResponse = (PlayerResponseMessage) input;
            InnerTubeProtoRequest protoRequest = (InnerTubeProtoRequest) request;
            // Same delivery steps as PlayerResponseMapper: mark delivered, then notify the
            // listener, and only then read the future.
            protoRequest.requestState.markDelivered();
            protoRequest.listener.onResponse(playerResponse);
            RxObservable mappedValue;
            if (!future.isCancelled()) {
                try {
                    PlayerResponseModel model = (PlayerResponseModel) Futures.getUnchecked(future);
                    // A null model throws NullPointerException here instead of being emitted.
                    model.getClass();
                    mappedValue = new RxObservableJust(model);
                    RxMapper justHook = RxStreamHooks.l;
                    return mappedValue;
                } catch (CancellationException e) {
                    // Cancelled while waiting: complete empty below.
                }
            }
            mappedValue = RxObservableEmpty.a;
            RxMapper emptyHook = RxStreamHooks.l;
            return mappedValue;
        };

        RxObservable mappedResponse;
        // When response is a RxScalarSupplier, call() runs now. null gives RxObservableEmpty.a directly, any other value
        // gives RxObservableScalarFlatMap with the mapper. Other sources go through RxObservableConcatMap.
        if (response instanceof RxScalarSupplier) {
            Object direct = ((RxScalarSupplier) response).call();
            if (direct == null) {
                mappedResponse = RxObservableEmpty.a;
                RxMapper emptyHook = RxStreamHooks.l;
            } else {
                mappedResponse = new RxObservableScalarFlatMap(direct, responseMapper);
                RxMapper scalarHook = RxStreamHooks.l;
            }
        } else {
            // Each response is mapped into an inner observable, and concat-mapping subscribes to
            // them one after another, so output order follows input order.
            mappedResponse = new RxObservableConcatMap(response, responseMapper, 2, 1);
            RxMapper flatMapHook = RxStreamHooks.l;
        }
        return mappedResponse;
    }

    /**
     * Prepares the request with the same flags and streaming step as loadPlayerResponse, but
     * registers the caller's ServiceListener and returns a handle instead of an observable.
     */
    protected final RequestHandle startRequest(PlayerRequestParams streamRequest, ServiceListener listener, OnesieCallback callback, boolean disableStream, LoaderListener requestData) {
        PlayerFlags flags = this.flags;
        PlayerProtoRequestFactory requestFactory = this.requestFactory;
        BaseInnerTubeRequest request = requestFactory.create(streamRequest, listener);

        FlagGroup flagConfig = flags.requestFlags;
        if (flagConfig.booleanReadBase + 13 >= 0) {
            boolean loggedFlag = FlagRegistry.state.enabled;
        }

        FlagState configWrapper = FlagRegistry.state;
        boolean enable = configWrapper.enabled;

        ConfigStore config = flagConfig.configStore;
        boolean flag = false;

        if (config != null) {
            ExperimentFlags protoValue = config.getConfig().experimentFlags;

            if (protoValue == null) {
                protoValue = ExperimentFlags.DEFAULT_INSTANCE;
            }

            protoValue.getClass();

            Map protoImmutable = Collections.unmodifiableMap(protoValue.values);

            FlagValue res = (FlagValue) protoImmutable.get(45626249L);
            if (res != null && res.valueCase == 1) {
                flag = (Boolean) res.value;
            }
        }

        if (flag) {
            InnerTubeProtoRequest protoRequest = (InnerTubeProtoRequest) request;
            protoRequest.requestState.applyRequestFlag();
        }

        FlagGroup tempConfig = flags.hotConfigFlags;
        if (tempConfig.booleanReadBase + 106 >= 0) {
            boolean logReady = configWrapper.enabled;
        }

        boolean flagStatus = configWrapper.enabled;

        ExperimentValues flagEntry = tempConfig.hotConfig;
        boolean ready = false;

        if (flagEntry != null) {
            ClientConfig configEntry;
            if (flagEntry.cachedConfig == null) {
                RxObservable sourceObservable = flagEntry.configSource;
                Object fallbackDefault = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction sink = RxStreamHooks.t;
                    sourceObservable.e(observer);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable thrown) {
                    RxFatalErrors.a(thrown);
                    RxStreamHooks.a(thrown);
                    NullPointerException wrapperError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapperError.initCause(thrown);
                    throw wrapperError;
                }

                Object maybeData = observer.e();
                configEntry = (ClientConfig) (maybeData != null ? maybeData : fallbackDefault);
            } else {
                configEntry = flagEntry.cachedConfig;
            }

            ExperimentFlags configuration = configEntry.experimentFlags;
            if (configuration == null) {
                configuration = ExperimentFlags.DEFAULT_INSTANCE;
            }
            configuration.getClass();

            Map mapUnmodifiable = Collections.unmodifiableMap(configuration.values);

            FlagValue resultFlag = (FlagValue) mapUnmodifiable.get(45615276L);
            if (resultFlag != null && resultFlag.valueCase == 1) {
                ready = (Boolean) resultFlag.value;
            }
        }

        if (ready) {
            InnerTubeProtoRequest protoRequest = (InnerTubeProtoRequest) request;
            protoRequest.requestState.applyHotConfigFlag();
        }

        if (disableStream) {
            request.disableStreaming();
        }

        // The loader path needs both a callback and a loader; if either is null, the request goes
        // to the queue instead.
        if (callback != null) {
            OnesieLoader loader = this.onesieLoader;
            if (loader != null) {
                OnesieLoadHandle handle = loader.load(request, callback, (RequestQueue) this.queueProvider.get(), requestData, disableStream);
                return new CancellableRequest(request, handle);
            }
        }

        RequestQueue fallbackQueue = (RequestQueue) this.queueProvider.get();
        fallbackQueue.add(request);

        // On the queue path the handle cancels only the request.
        return () -> request.cancel();
    }
}
