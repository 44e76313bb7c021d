/*
 * Adapts panel fetching to ServiceRequestHandler in one of two modes chosen by the streaming flag.
 * createRequest builds a PanelRequest from the shared PanelServiceContext, copying the caller's
 * token and request context. executeRequest and executeRequestAsync then send it. The streaming
 * path calls PanelServiceContext.fetchChunk and chains response adaptation onto the returned
 * future. The other path queues a request built from the context's retrofitter, or, in the async
 * case, runs a PanelRequestTask. executeRequest casts its request to PanelRequest, so it must be
 * the kind createRequest returns.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class PanelServiceHandler implements ServiceRequestHandler {

    private final PanelServiceContext serviceContext;
    /**
     * This field is public and mutable. If it changes between createRequest and executeRequest, a
     * request built for one mode is sent through the other mode's path.
     */
    public boolean streaming;

    public PanelServiceHandler(PanelServiceContext serviceContext, boolean streaming) {
        serviceContext.getClass();
        this.serviceContext = serviceContext;
        this.streaming = streaming;
    }

    @Override
    public final ServiceRequest createRequest(RequestInput request) {
        PanelRequest result;
        // The two branches differ only in the name ("streaming_panel" or "get_panel") and the last
        // constructor argument (1 or 3). In both, a null token becomes an empty continuation.
        if (this.streaming) {
            PanelServiceContext ctx = this.serviceContext;
            RequestHeaders headers = ctx.requestHeaders;
            IdentityProvider idp = ctx.identityProvider;
            PanelRequest panelRequest = new PanelRequest(
                    "streaming_panel", headers, idp.getIdentity(), ctx.streamingEnabled, 1);
            String reqToken = request.getToken();
            if (reqToken == null) {
                reqToken = "";
            }
            panelRequest.continuation = reqToken;
            panelRequest.requestParams = request.getRequestContext();
            result = panelRequest;
        } else {
            PanelServiceContext ctx = this.serviceContext;
            RequestHeaders headers = ctx.requestHeaders;
            IdentityProvider idp = ctx.identityProvider;
            PanelRequest panelRequest = new PanelRequest(
                    "get_panel", headers, idp.getIdentity(), ctx.streamingEnabled, 3);
            String reqToken = request.getToken();
            if (reqToken == null) {
                reqToken = "";
            }
            panelRequest.continuation = reqToken;
            panelRequest.requestParams = request.getRequestContext();
            result = panelRequest;
        }
        return result;
    }

    @Override
    public final void executeRequest(ServiceRequest request, ResponseCallback callback,
            ServiceListener listener) {
        // A null request or callback throws NullPointerException here, before any fetch starts.
        request.getClass();
        callback.getClass();
        if (this.streaming) {
            PanelServiceContext ctx = this.serviceContext;
            DirectExecutor executor = DirectExecutor.INSTANCE;
            // fetchChunk already handles both the registry and the chunk path. Its future is
            // reused when it is already a ListenableFutureWrapper and wrapped in one otherwise, and that
            // wrapper's delegate is what gets chained on.
            ListenableFuture chunkFuture = ctx.fetchChunk((PanelRequest) request);
            ListenableFutureWrapper chunkHolder;
            if (chunkFuture instanceof ListenableFutureWrapper) {
                chunkHolder = (ListenableFutureWrapper) chunkFuture;
            } else {
                chunkHolder = new ListenableFutureWrapper(chunkFuture);
            }
            ResponseAdapter callbackRunnable =
                    new ResponseAdapter(callback);
            // Reads the trace of the current Traces.threadState snapshot and replaces null or
            // Traces.EMPTY with TraceRoots.currentOrRoot(snapshot). The result is bound to the
            // ResponseAdapter through TracedFunction, and the same rule recurs wherever this pattern
            // appears.
            long deadline = Tracing.sequence;
            TraceStateHolder tlocal = Traces.threadState;
            TraceState snapshot = (TraceState) tlocal.get();
            Trace traceContext = snapshot.trace;
            if (traceContext == null || traceContext == Traces.EMPTY) {
                traceContext = TraceRoots.currentOrRoot(snapshot);
            }
            ListenableFuture inner = chunkHolder.delegate;
            TracedFunction tracedFunction = new TracedFunction(traceContext, callbackRunnable);
            int transformFlags = FutureConstants.MODE;
            // The adapter listens on the inner future with DirectExecutor.INSTANCE as its executor, not the
            // context executor.
            FutureListener innerCallback = new FutureListener(inner, tracedFunction);
            inner.addListener(innerCallback, executor);
            ListenableFutureWrapper intermediateFuture = new ListenableFutureWrapper(innerCallback);

            // When the adapted future settles, the ServiceListener is told: success goes through
            // reportSuccess, and any failure goes through reportFailure as a ServiceFailure.
            ServiceListenerCallback serviceCallback =
                    new ServiceListenerCallback(listener);

            // Field c is read again from a fresh snapshot rather than reusing the value read
            // above.
            TraceState snapshot2 = (TraceState) tlocal.get();
            Trace traceContext2 = snapshot2.trace;
            if (traceContext2 == null || traceContext2 == Traces.EMPTY) {
                traceContext2 = TraceRoots.currentOrRoot(snapshot2);
            }

            TracedCallback tracedCallback =
                    new TracedCallback(traceContext2, serviceCallback);
            // The ServiceListener step runs on the context's executor, unlike the adapter step,
            // which uses DirectExecutor.INSTANCE.
            Executor dispatchExecutor = ctx.executor;
            Futures.addCallback(intermediateFuture, tracedCallback, dispatchExecutor);
        } else {
            // Non-streaming path: a ChunkCallback built from the retrofitter, callback and
            // listener becomes the callback of a request that goes onto the retrofitter's queue.
            PanelRequest panelRequest = (PanelRequest) request;
            PanelServiceContext ctx = this.serviceContext;
            BasePanelRetrofitter retrofitter = ctx.chunkRetrofitter;
            ChunkCallback innerCallback =
                    new ChunkCallback(retrofitter, callback, listener);
            ClientConfig cfg = retrofitter.clientConfig;
            ExperimentStore store = cfg.store;
            int version = store.version;
            ArrayImmutableSet defaults = ArrayImmutableSet.b;
            if (version + 8 >= 0) {
                boolean enabled = ExperimentFlags.INSTANCE.enabled;
            }
            ExperimentFlags.INSTANCE.ensureLoaded();
            // The timeout is the value of config entry 45416536. It stays 0 when there is no
            // record or no such entry, and a null experimentConfig is replaced by the default
            // instance before the lookup.
            ConfigSource flagPair = store.record;
            long timeoutVal = 0L;
            if (flagPair != null) {
                ExperimentConfig experimentConfig = flagPair.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.getDefaultInstance();
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45416536L);
                if (configValue != null) {
                    timeoutVal = configValue.getValue();
                }
            }
            Transformer2 jobGetter = retrofitter.contextGetter;
            BinaryFunction jobUpdater = retrofitter.contextSetter;
            MessageLite metadata = retrofitter.defaultMessage;
            RequestQueue queue = retrofitter.queue;
            ExperimentValues values = cfg.values;
            // The built request carries that timeout and a supplier of cfg.values as its flag value supplier. It
            // also receives the retrofitter's context getter and setter, its default response
            // message and ArrayImmutableSet.b. The trailing true is passed unchanged to the InnerTubeRequest.
            RequestOptionsBuilder requestBuilder = RequestOptions.newBuilder(timeoutVal);
            Supplier holder = Suppliers.ofInstance(values);
            requestBuilder.flagValueSupplier = holder;
            queue.add(new InnerTubeRequest(
                    panelRequest, metadata, innerCallback, jobUpdater,
                    jobGetter, defaults, requestBuilder.build(), true));
        }
    }

    @Override
    public final ListenableFuture executeRequestAsync(
            ServiceRequest request, ResponseCallback callback, Executor executor) {
        request.getClass();
        callback.getClass();
        ListenableFuture result;
        // The streaming async path repeats executeRequest's adaptation step. It returns the
        // adapted future instead of attaching a ServiceListener, and it runs the adapter on the
        // caller's executor.
        if (this.streaming) {
            PanelServiceContext ctx = this.serviceContext;
            ListenableFuture chunkFuture = ctx.fetchChunk((PanelRequest) request);
            ListenableFutureWrapper chunkHolder;
            if (chunkFuture instanceof ListenableFutureWrapper) {
                chunkHolder = (ListenableFutureWrapper) chunkFuture;
            } else {
                chunkHolder = new ListenableFutureWrapper(chunkFuture);
            }
            ResponseAdapter callbackRunnable =
                    new ResponseAdapter(callback);
            long deadline = Tracing.sequence;
            TraceState snapshot = (TraceState) Traces.threadState.get();
            Trace traceContext = snapshot.trace;
            if (traceContext == null || traceContext == Traces.EMPTY) {
                traceContext = TraceRoots.currentOrRoot(snapshot);
            }
            ListenableFuture inner = chunkHolder.delegate;
            TracedFunction tracedFunction = new TracedFunction(traceContext, callbackRunnable);
            int transformFlags = FutureConstants.MODE;
            FutureListener innerCallback = new FutureListener(inner, tracedFunction);
            FutureListener targetFuture = innerCallback;
            Executor dispatchExecutor = null;
            // Any executor other than DirectExecutor.INSTANCE is wrapped so that each command goes to FutureHelper.executeOrFail
            // together with the target future; DirectExecutor.INSTANCE is used unwrapped.
            if (executor != DirectExecutor.INSTANCE) {
                Executor senderExecutor = executor;
                dispatchExecutor = (command ->
                        FutureHelper.executeOrFail(senderExecutor, targetFuture, command));
            }
            Executor targetExecutor = dispatchExecutor == null ? executor : dispatchExecutor;
            inner.addListener(innerCallback, targetExecutor);
            result = new ListenableFutureWrapper(innerCallback);
        } else {
            // Non-streaming async builds a PanelRequestTask holding this handler, the request and
            // the callback, and returns CallbackToFutureAdapter's future for it.
            PanelRequestTask task = new PanelRequestTask(this, request, callback);
            result = CallbackToFutureAdapter.getFuture(task);
        }
        return result;
    }
}
