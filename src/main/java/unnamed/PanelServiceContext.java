/*
 * Shared state and fetch logic for panel requests. The constructor picks a RequestQueue from a
 * flag and builds one PanelChunkRetrofitter. fetchPanel and fetchChunk both send requests marked
 * useHandlerRegistry to the ClientPanelHandlerRegistry. Otherwise fetchPanel fetches through the
 * retrofitter, or for some engagement types runs account resolution, AccountPanelFetcher and then
 * PanelResponseTransformer. fetchChunk instead runs a one-shot ChunkTask and wraps the result as a
 * PanelResponse. PanelServiceHandler and the fetch helpers read the public fields directly.
 */
package unnamed;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PanelServiceContext extends ServiceContextBase {
    public final IdentityProvider identityProvider;
    /**
     * Computed once at construction from the ExperimentRecord and passed to every PanelRequest
     * that PanelServiceHandler builds.
     */
    public final boolean streamingEnabled;
    public final ClientConfig clientContext;
    public final Provider dependenciesProvider;
    /**
     * Runs fetchChunk's wrapping step and the ServiceListener step of streaming executeRequest.
     */
    public final Executor executor;
    private final ClientPanelHandlerRegistry panelHandlerRegistry;
    private final Provider engagementProvider;
    public final Context context;
    private final AccountIdResolver accountIdResolver;
    /**
     * Built once and shared by direct fetches, PanelResponseTransformer and PanelServiceHandler's
     * non-streaming path.
     */
    public final BasePanelRetrofitter chunkRetrofitter;

    public PanelServiceContext(
            RequestHeaders requestHeaders,
            Provider queueProvider,
            Provider dependenciesProvider,
            IdentityProvider identityProvider,
            ConfigSource pair,
            ClientConfig clientContext,
            ExperimentStore serviceSettings,
            Executor executor,
            ClientPanelHandlerRegistry panelHandlerRegistry,
            Provider engagementProvider,
            Context context,
            AccountIdResolver accountIdResolver
    ) {
        // resolveQueue is static because it runs before super(); its result becomes the queue
        // passed to the base constructor.
        super(requestHeaders, resolveQueue(queueProvider, dependenciesProvider, serviceSettings));

        this.identityProvider = identityProvider;
        this.streamingEnabled = ExperimentUtil.isEnabled(pair);

        this.clientContext = clientContext;
        this.dependenciesProvider = dependenciesProvider;
        this.executor = executor;
        this.panelHandlerRegistry = panelHandlerRegistry;
        this.engagementProvider = engagementProvider;
        this.context = context;
        this.accountIdResolver = accountIdResolver;

        // Built after every field is set. The setter copies request context into outgoing request
        // builders, and the getter reads it back from responses.
        PanelChunkRetrofitter retrofitter = new PanelChunkRetrofitter(
                clientContext,
                (RequestQueue) queueSupplier.get(),
                PanelResponseMessage.DEFAULT_INSTANCE,
                new InnerTubeContextSetter(),
                new InnerTubeContextGetter()
        );

        this.chunkRetrofitter = retrofitter;
    }

    // Flag 45791019 switches to the queue supplied by the dependency bundle.
    private static RequestQueue resolveQueue(
            Provider queueProvider,
            Provider dependenciesProvider,
            ExperimentStore settings
    ) {
        RequestQueue result;
        int controlFlow = settings.version;
        if ((controlFlow + 106) >= 0) {
            boolean enabled = ExperimentFlags.INSTANCE.enabled;
        }
        boolean timingFlag = ExperimentFlags.INSTANCE.enabled;
        ConfigSource record = settings.record;
        // With no ExperimentRecord the queue always comes from queueProvider.
        if (record != null) {
            // A null experimentConfig becomes the default instance, so the map lookup never sees
            // null.
            ExperimentConfig config = record.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            config.getClass();
            ConfigValue configValue =
                    (ConfigValue) Collections.unmodifiableMap(config.values).get(45791019L);

            // Only an entry of type 1 holding Boolean true selects the other queue. For example, a
            // type 1 entry holding false still uses the factory.
            if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value)) {
                result = (RequestQueue) queueProvider.get();
            } else {
                // dependenciesProvider must then be a FlagProviderBundle. Its flags, fallback and
                // secondary provider must all be non-null, and the secondary provider's value is
                // used as the RequestQueue.
                FlagProviderBundle bundle = (FlagProviderBundle) dependenciesProvider;
                FlagSource flags = (FlagSource) bundle.flagsProvider.get();
                ComponentProvider fallback = bundle.fallback;
                Provider secondary = bundle.secondaryProvider;
                flags.getClass();
                fallback.getClass();
                secondary.getClass();
                Object component = secondary.get();
                component.getClass();
                result = (RequestQueue) component;
            }
        } else {
            result = (RequestQueue) queueProvider.get();
        }
        return result;
    }

    /**
     * executor runs the chained steps of the account path and is passed to every retrofitter fetch
     * made here.
     */
    public final ListenableFuture fetchPanel(PanelRequest request, Executor executor) {
        ListenableFuture result;
        // Registry requests skip all later logic and return the registry's future as is, including
        // its baqs result when no handler matches.
        if (((PanelRequestMessage) request.getBuilder().instance()).useHandlerRegistry) {
            ClientPanelHandlerRegistry handlerRegistry = this.panelHandlerRegistry;
            ListenableFuture future = handlerRegistry.handleRequest(request);
            result = future;
        } else {
            EngagementType engagementType = request.engagementType;
            // Transcript requests always go through the account path; other known types only when flag 45773832 is on.
            boolean fetchViaAccount = false;
            // A null or ENGAGEMENT_TYPE_UNKNOWN type never takes the account path.
            if (engagementType != null && engagementType != EngagementType.ENGAGEMENT_TYPE_UNKNOWN) {
                if (engagementType == EngagementType.ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST) {
                    fetchViaAccount = true;
                } else {
                    // engagementProvider gives an ExperimentStore; a store whose values are null
                    // counts as flag off.
                    ExperimentStore store = (ExperimentStore) this.engagementProvider.get();
                    if ((store.count + 27) >= 0) {
                        boolean enabled = ExperimentFlags.INSTANCE.enabled;
                    }
                    boolean flagsEnabled = ExperimentFlags.INSTANCE.enabled;
                    ExperimentValues values = store.values;
                    boolean flagEnabled;
                    if (values == null) {
                        flagEnabled = false;
                    } else {
                        ClientConfig parsedWrapper;
                        // When no parsed config is cached, a RxBlockingFirstObserver subscribes to values.source and
                        // its e() result is used, or ClientConfig's default instance if that
                        // is null.
                        if (values.parsed == null) {
                            RxObservable source = values.source;
                            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                            RxBlockingBaseObserver subscriber = new RxBlockingFirstObserver();
                            // A NullPointerException from subscribing propagates unchanged. Any
                            // other throwable goes to RxFatalErrors.a and RxStreamHooks.a, then becomes the cause of
                            // a new NullPointerException, so callers only ever see
                            // NullPointerException here.
                            try {
                                RxBiFunction hook = RxStreamHooks.t;
                                source.e(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxFatalErrors.a(e);
                                RxStreamHooks.a(e);
                                NullPointerException npe = new NullPointerException(
                                        "Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object first = subscriber.e();
                            parsedWrapper = (ClientConfig) (first != null ? first : defaultConfig);
                        } else {
                            parsedWrapper = values.parsed;
                        }
                        ExperimentConfig cfg = parsedWrapper.config;
                        if (cfg == null) {
                            cfg = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        cfg.getClass();
                        ConfigValue configValue =
                                (ConfigValue) Collections.unmodifiableMap(cfg.values).get(45773832L);
                        // The flag is on only when entry 45773832 exists, has type 1 and holds
                        // Boolean true; any other shape leaves the direct fetch.
                        if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value)) {
                            flagEnabled = false;
                        } else {
                            flagEnabled = true;
                        }
                    }
                    fetchViaAccount = flagEnabled;
                }
            }
            if (!fetchViaAccount) {
                BasePanelRetrofitter retrofitter = this.chunkRetrofitter;
                ListenableFuture future = retrofitter.fetch(request, executor, null);
                result = future;
            } else {
                // Sets phase 1 before the chain starts. PanelResponseTransformer later writes the
                // fetched engagement into this same request object.
                request.phase = 1;
                ElementsMaterializer requestParams = request.codecs;
                IdentityProvider identitySrc = this.identityProvider;
                // First step resolves the account ID for the current identity. AccountPanelFetcher
                // then runs once that future completes.
                ListenableFuture resolved = this.accountIdResolver.get(identitySrc.getIdentity());
                AccountPanelFetcher fetcher =
                        new AccountPanelFetcher(this, engagementType, requestParams);
                long deadline = Tracing.sequence;
                TraceStateHolder tlocal = Traces.threadState;
                TraceState snapshot = (TraceState) tlocal.get();
                Trace traceContext = snapshot.trace;
                if (traceContext == null || traceContext == Traces.EMPTY) {
                    traceContext = TraceRoots.currentOrRoot(snapshot);
                }
                TracedAsyncFunction tracedFetcher = new TracedAsyncFunction(traceContext, fetcher);
                int transformFlags = FutureConstants.MODE;
                FutureListener chained = new FutureListener(resolved, tracedFetcher);
                FutureListener targetFuture = chained;
                // A null executor throws NullPointerException here, after the account ID lookup
                // has already been started.
                executor.getClass();
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                Executor routedExecutor = executor;
                // An executor other than DirectExecutor.INSTANCE is routed through FutureHelper.executeOrFail together with the
                // chained future; DirectExecutor.INSTANCE is used directly.
                if (executor != directExecutor) {
                    Executor secondary = executor;
                    routedExecutor = (command) -> FutureHelper.executeOrFail(secondary, targetFuture, command);
                }
                resolved.addListener(chained, routedExecutor);

                // Last step passes the engagement result to PanelResponseTransformer, which does
                // the retrofitter fetch. listenFuture is the value returned for the whole
                // three-step chain.
                PanelResponseTransformer transformer =
                        new PanelResponseTransformer(this, request, executor);
                TraceState snapshot2 = (TraceState) tlocal.get();
                Trace traceContext2 = snapshot2.trace;
                if (traceContext2 == null || traceContext2 == Traces.EMPTY) {
                    traceContext2 = TraceRoots.currentOrRoot(snapshot2);
                }
                TracedAsyncFunction tracedTransformer = new TracedAsyncFunction(traceContext2, transformer);
                FutureListener listenFuture = new FutureListener(chained, tracedTransformer);
                FutureListener targetListener = listenFuture;
                result = listenFuture;
                executor.getClass();
                Executor dispatcherExecutor = executor != directExecutor
                        ? (command -> FutureHelper.executeOrFail(executor, targetListener, command))
                        : executor;
                chained.addListener(listenFuture, dispatcherExecutor);
            }
        }
        return result;
    }

    /**
     * Streaming counterpart of fetchPanel, called by PanelServiceHandler; its wrapping step always
     * runs on the context executor.
     */
    public final ListenableFuture fetchChunk(PanelRequest request) {
        ListenableFuture result;
        if (((PanelRequestMessage) request.getBuilder().instance()).useHandlerRegistry) {
            ClientPanelHandlerRegistry handlerRegistry = this.panelHandlerRegistry;
            ListenableFuture future = handlerRegistry.handleRequest(request);
            result = future;
        } else {
            ServiceContextCallbacks serviceCallbacks =
                    new ServiceContextCallbacks(this);
            ChunkFetcher fetcher = new ChunkFetcher(serviceCallbacks);
            ChunkRequest chunkRequest = new ChunkRequest(request, fetcher);

            // The compareAndSet on rendered keeps a ChunkRequest from being rendered twice. A
            // failed swap throws IllegalStateException before any task is submitted.
            if (!chunkRequest.rendered.compareAndSet(false, true)) {
                throw new IllegalStateException("renderChunk can only be called once per ChunkRetrofitter instance.");
            }

            ChunkTask task = new ChunkTask(chunkRequest);
            // The ChunkTask goes through CallbackToFutureAdapter, and ChunkResponseWrapper then
            // wraps each result as a PanelResponse on the context executor.
            ListenableFuture submitted = CallbackToFutureAdapter.getFuture(task);
            ListenableFutureWrapper future = new ListenableFutureWrapper(submitted);
            ChunkResponseWrapper wrapper = new ChunkResponseWrapper();
            Executor serviceExecutor = this.executor;
            long deadline = Tracing.sequence;
            TraceState snapshot = (TraceState) Traces.threadState.get();
            Trace traceContext = snapshot.trace;
            if (traceContext == null || traceContext == Traces.EMPTY) {
                traceContext = TraceRoots.currentOrRoot(snapshot);
            }
            ListenableFuture inner = future.delegate;
            TracedFunction tracedWrapper = new TracedFunction(traceContext, wrapper);
            int transformFlags = FutureConstants.MODE;
            FutureListener listenFuture = new FutureListener(inner, tracedWrapper);
            FutureListener targetFuture = listenFuture;
            Executor dispatchExecutor = null;
            // A null context executor throws NullPointerException here, after the task has already
            // been submitted.
            serviceExecutor.getClass();
            if (serviceExecutor != DirectExecutor.INSTANCE) {
                dispatchExecutor = (command) ->
                        FutureHelper.executeOrFail(serviceExecutor, targetFuture, command);
            }
            Executor routedExecutor = dispatchExecutor == null ? serviceExecutor : dispatchExecutor;
            inner.addListener(listenFuture, routedExecutor);
            // Returning a ListenableFutureWrapper lets PanelServiceHandler use this future without
            // wrapping it again; only the registry branch's future may need a wrapper.
            result = new ListenableFutureWrapper(listenFuture);
        }
        return result;
    }
}
