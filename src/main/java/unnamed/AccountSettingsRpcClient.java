/*
 * Client for the account setting calls. The constructor pairs each request kind with an RpcMethod
 * that holds a default response message, an applier that writes the context into the outgoing
 * request, and an extractor that reads the context from the reply. newGetRequest and newSetRequest
 * create requests stamped with the current identity and visitor ID. getSetting and setSetting read
 * one long option from the channel's config and build a pending call. They queue that call on the
 * method's sequencer and return a future chained through traced transform stages.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Collections;

import javax.inject.Provider;

public final class AccountSettingsRpcClient extends RpcClientBase implements AccountSettingsService {
    private final IdentityProvider identityProvider;
    /**
     * Set calls parse replies into ContextHolder and use the InnertubeContext applier and
     * extractor pair.
     */
    private final RpcMethod setSettingCall;
    /**
     * Get calls parse replies into ClientDataMessage and use the Alt applier and extractor pair.
     */
    private final RpcMethod getSettingCall;
    /**
     * Handed to every get request, whose isEnabled result is sent in that request's flags.
     */
    private final ClockSource accountFlags;
    private final ClockSource accountState;
    /**
     * Queried again in each newGetRequest and newSetRequest, so every request carries the visitor
     * ID current when it was created.
     */
    private final Provider visitorIdProvider;

    /**
     * Every RpcMethod gets the executor from alternateExecutor. The taskExecutor argument goes
     * only to the base class. accountFlags and accountState are null-checked here, but
     * visitorIdProvider is stored without a check.
     */
    public AccountSettingsRpcClient(ClientRpcChannel clientRpcChannel, RequestHeaders clientContext, IdentityProvider identityProvider, TaskExecutor taskExecutor, ClockSource accountFlags, ClockSource accountState, Provider visitorIdProvider) {
        super(clientContext, taskExecutor);
        this.identityProvider = identityProvider;
        SetSettingResponseMessage contextHolder = SetSettingResponseMessage.DEFAULT_INSTANCE;
        InnertubeContextApplier innertubeContextApplier = new InnertubeContextApplier();
        InnertubeContextExtractor innertubeContextExtractor = new InnertubeContextExtractor();
        this.setSettingCall = new RpcMethod(clientRpcChannel, (TaskExecutor) alternateExecutor.get(), contextHolder, innertubeContextApplier, innertubeContextExtractor);
        ClientDataMessage clientDataMessage = ClientDataMessage.DEFAULT_INSTANCE;
        AltInnertubeContextApplier altInnertubeContextApplier = new AltInnertubeContextApplier();
        AltInnertubeContextExtractor altInnertubeContextExtractor = new AltInnertubeContextExtractor();
        this.getSettingCall = new RpcMethod(clientRpcChannel, (TaskExecutor) alternateExecutor.get(), clientDataMessage, altInnertubeContextApplier, altInnertubeContextExtractor);
        ThirdContextHolder thirdContextHolder = ThirdContextHolder.DEFAULT_INSTANCE;
        ThirdInnertubeContextApplier thirdInnertubeContextApplier = new ThirdInnertubeContextApplier();
        ThirdInnertubeContextExtractor thirdInnertubeContextExtractor = new ThirdInnertubeContextExtractor();
        new RpcMethod(clientRpcChannel, (TaskExecutor) alternateExecutor.get(), thirdContextHolder, thirdInnertubeContextApplier, thirdInnertubeContextExtractor);
        // getClass() only forces a NullPointerException if the argument is null.
        accountFlags.getClass();
        this.accountFlags = accountFlags;
        accountState.getClass();
        this.accountState = accountState;
        this.visitorIdProvider = visitorIdProvider;
    }

    @Override
    public final SetSettingRequest newSetRequest() {
        // Uses the base class's defaultExecutor and whatever identity is current at this call.
        SetSettingRequest setSettingRequest = new SetSettingRequest(this.defaultExecutor, this.identityProvider.getIdentity());
        setSettingRequest.visitorId = (String) this.visitorIdProvider.get();
        return setSettingRequest;
    }

    /**
     * Get path: the request goes through the get RpcMethod, and the resulting future passes
     * through four stages in order. They are the sequencer, an async result step, ResultFunction,
     * and GetSettingResultFunction.
     */
    @Override
    public final ListenableFuture getSetting(GetSettingRequest getSettingRequest) {
        RpcMethod locked = this.getSettingCall;
        ClientRpcChannel channel = locked.lock;
        ClientConfig config = channel.config;
        int i = config.level + 8;
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ServiceListener listener = ServiceListener.noopListener();
        DefaultCodecs codecs = DefaultCodecs.DEFAULT;
        if (i >= 0) {
            boolean enabled = ExperimentFlags.DEFAULT.enabled;
        }
        ExperimentFlags.DEFAULT.ensureLoaded();
        ConfigSource configSource = config.source;
        // The option stays 0 when there is no config source or the key has no entry. A null
        // snapshot map is replaced by the default map rather than skipped.
        long l = 0L;
        if (configSource != null) {
            ConfigMap s = configSource.snapshot().configMap;
            if (s == null) {
                s = ConfigMap.defaultInstance();
            }
            s.getClass();
            // The key is a boxed Long, so it matches Long keys. An int literal would box to
            // Integer and miss them.
            ConfigValue configValue = (ConfigValue) s.valuesMap().get(45416536L);
            if (configValue != null) {
                l = configValue.longValue();
            }
        }
        Transformer2 transformer2 = locked.transformer;
        BinaryFunction binaryFunction = locked.binaryFunction;
        MessageLite messageLite = locked.messageLite;
        ChannelDelegate delegate = channel.delegate;
        // The long read above seeds the call options, and the channel's delegate is attached
        // through a DelegateWrapper before build.
        RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder(l);
        DelegateWrapper delegateWrapper = new DelegateWrapper(delegate);
        optionsBuilder.delegateWrapper = delegateWrapper;
        // The request, the method's default response message, applier, extractor and default
        // codecs all go into one PendingCall.
        InnerTubeRequest call = channel.createCall(getSettingRequest, messageLite, listener, binaryFunction, transformer2, codecs, optionsBuilder.build(), true);
        // The call is handed to this method's sequencer, and the future it returns is the root of
        // the chain below.
        ListenableFuture future = locked.sequencer.addAsync(call);
        CallResultHandler handler = new CallResultHandler(call);
        // The first stage is asynchronous: a handler for this call produces a further future from
        // the sequencer's result.
        ResultAsyncFunction asyncFunction = new ResultAsyncFunction(handler);
        long startTime = Tracing.sequence;
        TraceStateHolder stateHolder = Tracer.STATE;
        TraceState state = (TraceState) stateHolder.get();
        Trace current = state.trace;
        // If the thread has no trace, or only the NONE marker, a trace is created so the stage
        // still runs under one.
        Trace trace = current == null || current == Traces.EMPTY ? TraceRoots.currentOrRoot(state) : current;
        TracedAsyncFunction tracedAsyncFunction = new TracedAsyncFunction(trace, asyncFunction);
        int marker = FutureConstants.MODE;
        FutureListener transformed = new FutureListener(future, tracedAsyncFunction);
        // Each stage listens on the one before it, so mapped completes only after every earlier
        // stage has run.
        future.addListener(transformed, executor);
        ResultFunction resultFunction = new CallResultFunction();
        // The trace is looked up again rather than reused, so the second stage wraps whatever
        // trace is current at this point.
        TraceState state2 = (TraceState) stateHolder.get();
        Trace current2 = state2.trace;
        Trace trace2 = current2 == null || current2 == Traces.EMPTY ? TraceRoots.currentOrRoot(state2) : current2;
        TracedFunction tracedFunction = new TracedFunction(trace2, resultFunction);
        FutureListener unwrapped = new FutureListener(transformed, tracedFunction);
        transformed.addListener(unwrapped, executor);
        // Only the get path adds this last mapping; setSetting returns the unwrapped future
        // directly.
        GetSettingResultFunction getSettingResultFunction = new GetSettingResultFunction();
        FutureListener mapped = new FutureListener(unwrapped, getSettingResultFunction);
        unwrapped.addListener(mapped, executor);
        return mapped;
    }

    /**
     * Same pipeline as getSetting, but on the set method. The option is read from the raw value
     * map and accepted only when its value case is 2. No final mapping is applied.
     */
    @Override
    public final ListenableFuture setSetting(SetSettingRequest setSettingRequest) {
        RpcMethod locked = this.setSettingCall;
        ClientRpcChannel channel = locked.lock;
        ClientConfig config = channel.config;
        int i = config.level + 8;
        DirectExecutor executor = DirectExecutor.INSTANCE;
        ServiceListener listener = ServiceListener.noopListener();
        DefaultCodecs codecs = DefaultCodecs.DEFAULT;
        if (i >= 0) {
            boolean enabled = ExperimentFlags.DEFAULT.enabled;
        }
        boolean enabled = ExperimentFlags.DEFAULT.enabled;
        ConfigSource configSource = config.source;
        long l = 0L;
        if (configSource != null) {
            ConfigMap s = configSource.snapshot().configMap;
            if (s == null) {
                s = ConfigMap.DEFAULT_INSTANCE;
            }
            s.getClass();
            // The raw map is wrapped unmodifiable before the lookup, so this read cannot change
            // the snapshot's map.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(s.rawValues()).get(45416536L);
            // A value whose case is not 2 leaves the option at 0 instead of being cast to Long.
            if (configValue != null && configValue.valueCase == 2) {
                l = (Long) configValue.value;
            }
        }
        Transformer2 transformer2 = locked.transformer;
        BinaryFunction binaryFunction = locked.binaryFunction;
        MessageLite messageLite = locked.messageLite;
        ChannelDelegate delegate = channel.delegate;
        RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder(l);
        DelegateWrapper delegateWrapper = new DelegateWrapper(delegate);
        optionsBuilder.delegateWrapper = delegateWrapper;
        InnerTubeRequest call = channel.createCall(setSettingRequest, messageLite, listener, binaryFunction, transformer2, codecs, optionsBuilder.build(), true);
        ListenableFuture future = locked.sequencer.addAsync(call);
        CallResultHandler handler = new CallResultHandler(call);
        ResultAsyncFunction asyncFunction = new ResultAsyncFunction(handler);
        long startTime = Tracing.sequence;
        TraceStateHolder stateHolder = Tracer.STATE;
        TraceState state = (TraceState) stateHolder.get();
        Trace current = state.trace;
        Trace trace = current == null || current == Traces.EMPTY ? TraceRoots.currentOrRoot(state) : current;
        TracedAsyncFunction tracedAsyncFunction = new TracedAsyncFunction(trace, asyncFunction);
        int marker = FutureConstants.MODE;
        FutureListener transformed = new FutureListener(future, tracedAsyncFunction);
        future.addListener(transformed, executor);
        ResultFunction resultFunction = new CallResultFunction();
        TraceState state2 = (TraceState) stateHolder.get();
        Trace current2 = state2.trace;
        Trace trace2 = current2 == null || current2 == Traces.EMPTY ? TraceRoots.currentOrRoot(state2) : current2;
        TracedFunction tracedFunction = new TracedFunction(trace2, resultFunction);
        FutureListener unwrapped = new FutureListener(transformed, tracedFunction);
        transformed.addListener(unwrapped, executor);
        // Callers receive the ResultFunction output without further mapping.
        return unwrapped;
    }

    @Override
    public final GetSettingRequest newGetRequest() {
        // Unlike set requests, get requests also carry accountFlags and accountState, which
        // GetSettingRequest reads when its body is built.
        GetSettingRequest getSettingRequest = new GetSettingRequest(this.defaultExecutor, this.identityProvider.getIdentity(), this.accountFlags, this.accountState);
        getSettingRequest.visitorId = (String) this.visitorIdProvider.get();
        return getSettingRequest;
    }
}
