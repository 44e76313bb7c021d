/*
 * Sends a feedback request for a command endpoint and, when it fails, can resolve a follow-up
 * command. The constructor subscribes two observers, each given this instance, to the player's
 * video-stage and video-time event streams. The public fields cpn, streamType, vodTime and
 * windowedLiveTime are read by resolve but never assigned here, apart from streamType starting as
 * UNKNOWN. resolve builds the request on the caller's thread: a feedback token, click-tracking
 * bytes, a cpn and a media time picked by stream type. It then queues the request, chains two
 * future stages and hands the outcome to success, cancel and failure handlers on the injected
 * executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FeedbackEndpointCommandResolver implements MetadataHandler, PlayerEventSubscriber {
    /**
     * Shared by every instance and used only by handleFailure to log the formatted error.
     */
    private static final CallerClassLogger logger = CallerClassLogger.c();
    private final CastSession playbackSession;
    /**
     * Held as a plain Provider, but handleFailure casts it to ForwardingFactory and reads its inner provider.
     * Any other implementation fails there with ClassCastException, and an unset inner provider
     * raises IllegalStateException.
     */
    public final Provider feedbackHandlerProvider;
    public long vodTime;
    public long windowedLiveTime;
    public String cpn;
    private final RequestHeaders requestFactory;
    private final ErrorFormatter errorFormatter;
    /**
     * Receives both player subscribers in one call at the end of the constructor.
     */
    private final RxCompositeDisposable subscriptions = new RxCompositeDisposable(0);
    private final Executor executor;
    public StreamType streamType;

    public FeedbackEndpointCommandResolver(RequestHeaders requestFactory,
                                           Provider feedbackHandlerProvider, ErrorFormatter errorFormatter,
                                           Executor executor, PlayerComponent playerComponent, CastSession playbackSession) {
        this.requestFactory = requestFactory;
        this.feedbackHandlerProvider = feedbackHandlerProvider;
        this.errorFormatter = errorFormatter;
        this.executor = executor;
        this.playbackSession = playbackSession;
        // While the type stays UNKNOWN, resolve sets neither vodMediaTime nor liveMediaTime.
        this.streamType = StreamType.UNKNOWN;

        // Two slots, filled stage subscriber first and then time subscriber.
        RxDisposable[] subs = new RxDisposable[2];
        RxFlowable videoStageEvents = playerComponent.getPlayerEvents().videoStageEvents;
        FeedbackVideoStageObserver onVideoStage = new FeedbackVideoStageObserver(this);
        ErrorRethrowConsumer onStageError = new ErrorRethrowConsumer();
        // The same completion action is shared by both subscribers.
        RxAction onComplete = RxCoreFunctions.c;
        RxLambdaSubscriber stageSubscriber = new RxLambdaSubscriber(onVideoStage, onStageError, onComplete);
        // A NullPointerException from subscribing passes through unchanged. Any other Throwable
        // goes to RxFatalErrors.a and RxStreamHooks.a and is then rethrown as the cause of a new
        // NullPointerException, so callers only ever see that type.
        try {
            videoStageEvents.k(stageSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // Stored only after subscribing returns, so a throw aborts the constructor before
        // subscriptions gets anything.
        subs[0] = stageSubscriber;
        RxFlowable videoTimeEvents = playerComponent.getPlayerEvents().videoTimeEvents;
        FeedbackVideoTimeObserver onVideoTime = new FeedbackVideoTimeObserver(this);
        ErrorRethrowConsumer onTimeError = new ErrorRethrowConsumer();
        RxLambdaSubscriber timeSubscriber = new RxLambdaSubscriber(onVideoTime, onTimeError, onComplete);
        // Same wrapping rule as for the stage stream.
        try {
            videoTimeEvents.k(timeSubscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            RxFatalErrors.a(e);
            RxStreamHooks.a(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        subs[1] = timeSubscriber;
        this.subscriptions.f(subs);
    }

    @Override
    public final RxDisposable[] subscribeToPlayer(PlayerComponent playerComponent) {
        throw null;
    }

    /**
     * Always logs; the follow-up only runs when the endpoint is non-null and bit 0x10 of its b
     * field is set. Example: b = 0x11 resolves the follow-up, while b = 0x01 only logs.
     */
    public final void handleFailure(Throwable error, FeedbackEndpoint feedbackEndpoint, Map map) {
        LogApi logEntry = (LogApi) logger.d();
        logEntry.j("com/google/android/apps/youtube/unplugged/innertube/command/FeedbackEndpointCommandResolver",
                   "onFailure", 169, "FeedbackEndpointCommandResolver.java").t("Failed to dismiss: %s", errorFormatter.format(error));
        if (feedbackEndpoint != null && (feedbackEndpoint.b & 0x10) != 0) {
            // The command resolver is fetched on every qualifying failure, not cached.
            ComponentProvider resolverProvider = ((ForwardingFactory) this.feedbackHandlerProvider).a;
            if (resolverProvider == null) {
                throw new IllegalStateException();
            }
            CommandRouter commandResolver = (CommandRouter) resolverProvider.get();
            CommandEndpoint followUpCommand = feedbackEndpoint.e;
            // A missing follow-up e is replaced by CommandEndpoint.defaultInstance, so
            // resolveCommand never receives null.
            commandResolver.resolve(followUpCommand == null ? CommandEndpoint.defaultInstance : followUpCommand, map);
        }
    }

    @Override
    public final void resolve(PlayerConfigMessage commandEndpoint) {
    }

    /**
     * Returns without waiting. The network call and everything after it run through future
     * listeners.
     */
    @Override
    public final void resolveWithArgs(PlayerConfigMessage command, Map map) {
        CommandEndpoint endpoint = (CommandEndpoint) command;
        RequestHeaders requestFactory = this.requestFactory;
        // Identity is read at call time, so each request carries whichever identity is current
        // when resolve is called.
        Identity identity = requestFactory.identityProvider.getIdentity();
        Object requestContext = requestFactory.requestContext;
        FeedbackRequest clientContext = new FeedbackRequest(requestContext, identity);
        // Fails with IllegalArgumentException if the extension belongs to another message type;
        // the same guard precedes every extension read below.
        RuntimeExtension feedbackExtension = RuntimeMessage.checkIsLite(FeedbackEndpointExtension.feedbackEndpoint);
        if (feedbackExtension.a != endpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The token comes from the feedbackEndpoint extension when present. Otherwise it always
        // comes from actionEndpoint, even if that is absent too, in which case its default
        // instance's c is used.
        boolean hasFeedbackEndpoint = endpoint.p.m(feedbackExtension.d);
        FeedbackEndpoint feedbackEndpoint = null;
        String feedbackToken;
        if (hasFeedbackEndpoint) {
            RuntimeExtension extension = RuntimeMessage.checkIsLite(FeedbackEndpointExtension.feedbackEndpoint);
            if (extension.a != endpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldStore extensions = endpoint.p;
            RuntimeExtensionDescriptor descriptor = extension.d;
            SortedExtensionMap fieldMap = extensions.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int index = fieldMap.b(descriptor);
            Object value;
            // A negative index means the extension is not stored; value stays null and the
            // extension's default b is used instead.
            if (index >= 0) {
                value = ((SortedExtensionEntry) fieldMap.a[index]).a;
            } else {
                value = null;
            }
            // lazily parsed extensions keep their value in a wrapper
            if (value instanceof LazyMessageValue) {
                value = ((LazyMessageValue) value).d;
            }
            // A stored value is converted through extension.b(value); either way the token is
            // field c of the resulting message.
            feedbackToken = ((FeedbackEndpoint) (value == null ? extension.b : extension.b(value))).c;
        } else {
            RuntimeExtension extension = RuntimeMessage.checkIsLite(FeedbackActionEndpoint.actionEndpoint);
            if (extension.a != endpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldStore extensions = endpoint.p;
            RuntimeExtensionDescriptor descriptor = extension.d;
            SortedExtensionMap fieldMap = extensions.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int index = fieldMap.b(descriptor);
            Object value;
            if (index >= 0) {
                value = ((SortedExtensionEntry) fieldMap.a[index]).a;
            } else {
                value = null;
            }
            if (value instanceof LazyMessageValue) {
                value = ((LazyMessageValue) value).d;
            }
            feedbackToken = ((FeedbackActionEndpoint) (value == null ? extension.b : extension.b(value))).c;
        }
        // Exactly one token is added per resolve call.
        clientContext.feedbackTokens.add(feedbackToken);
        ImmutableByteString clickTracking;
        // Click tracking is used only when bit 1 of the endpoint's b is set; otherwise the
        // empty-looking ImmutableByteString.d instance is read.
        if (endpoint != null && (endpoint.b & 1) != 0) {
            clickTracking = endpoint.c;
        } else {
            clickTracking = ImmutableByteString.d;
        }
        int clickTrackingSize = clickTracking.d();
        byte[] clickTrackingBytes;
        // A zero size reuses the shared bcqv.a array instead of allocating. Example: 12 bytes of
        // tracking give a new byte[12] copied from offset 0.
        if (clickTrackingSize == 0) {
            clickTrackingBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            clickTrackingBytes = new byte[clickTrackingSize];
            clickTracking.l(clickTrackingBytes, 0, 0, clickTrackingSize);
        }
        clientContext.clickTrackingParams = clickTrackingBytes;
        CastSession playbackSession = this.playbackSession;
        // While casting, the session's cpn wins; otherwise the last stored cpn is sent, which is
        // null until something assigns it.
        clientContext.cpn = playbackSession.isCasting() ? playbackSession.getCpn() : this.cpn;
        // Example: streamType VOD with vodTime 42000 sets vodMediaTime to 42000 and leaves
        // liveMediaTime untouched; any other type sets neither.
        if (StreamType.VOD.equals(this.streamType)) {
            clientContext.vodMediaTime = this.vodTime;
        } else if (StreamType.WINDOWED_LIVE.equals(this.streamType)) {
            clientContext.liveMediaTime = this.windowedLiveTime;
        }
        // The full feedbackEndpoint message is kept for the handlers. It stays null when only the
        // action extension is present, which makes handleFailure skip the follow-up.
        RuntimeExtension endpointCheck = RuntimeMessage.checkIsLite(FeedbackEndpointExtension.feedbackEndpoint);
        if (endpointCheck.a != endpoint.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (endpoint.p.m(endpointCheck.d)) {
            RuntimeExtension extension = RuntimeMessage.checkIsLite(FeedbackEndpointExtension.feedbackEndpoint);
            if (extension.a != endpoint.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            ExtensionFieldStore extensions = endpoint.p;
            RuntimeExtensionDescriptor descriptor = extension.d;
            SortedExtensionMap fieldMap = extensions.b;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int index = fieldMap.b(descriptor);
            Object endpointValue = null;
            if (index >= 0) {
                endpointValue = ((SortedExtensionEntry) fieldMap.a[index]).a;
            }
            if (endpointValue instanceof LazyMessageValue) {
                endpointValue = ((LazyMessageValue) endpointValue).d;
            }
            feedbackEndpoint = (FeedbackEndpoint) (endpointValue == null ? extension.b : extension.b(endpointValue));
        }
        ServiceHelper requestRunner = this.requestFactory.service;
        InnerTubeProtoRequestFactory innerTubeRequestFactory = requestRunner.requestCreator;
        MessageLite responsePrototype = requestRunner.responsePrototype;
        BinaryFunction cacheConfig = requestRunner.contextApplier;
        Transformer2 delayConfig = requestRunner.contextExtractor;
        ClientConfig configHolder = innerTubeRequestFactory.configHolder;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        ServiceListener listener = ServiceListener.noopListener();
        ArrayImmutableSet absentOption = ArrayImmutableSet.b;
        boolean flagsEnabled = ExperimentFlags.INSTANCE.enabled;
        ConfigSource configSource = configHolder.source;
        // The timeout stays 0 when there is no config source or the flag entry is missing. A null
        // hot config falls back to its default instance before the lookup.
        long timeout = 0L;
        if (configSource != null) {
            FlagMap hotConfig = configSource.getConfig().experimentFlags;
            if (hotConfig == null) {
                hotConfig = FlagMap.getDefaultInstance();
            }
            FlagValue flag = (FlagValue) hotConfig.values.get(45416536L);
            if (flag != null) {
                timeout = flag.getLongValue();
            }
        }
        ProtoRequestFlags clientInfoProvider = innerTubeRequestFactory.protoRequestFlags;
        // The timeout read above goes into the request options together with a supplier of the
        // request factory's proto request flag.
        RequestOptionsBuilder optionsBuilder = RequestOptions.newBuilder(timeout);
        InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 clientInfoSupplier = new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(clientInfoProvider);
        optionsBuilder.flagValueSupplier = clientInfoSupplier;
        InnerTubeRequest request = innerTubeRequestFactory.create(clientContext, responsePrototype, listener,
                cacheConfig, delayConfig, absentOption, optionsBuilder.build(), true);
        // Queued asynchronously; the returned future is the root of the chain built below.
        ListenableFuture future = requestRunner.requestQueue.addAsync(request);
        ResponseParser responseTransform = new ResponseParser(request);
        AsyncFunctionAdapter asyncFunction = new AsyncFunctionAdapter(responseTransform);
        TraceStateHolder traceHolder = Traces.threadState;
        TraceState trace = (TraceState) traceHolder.get();
        Trace currentContext = trace.trace;
        // The current trace context is used unless it is null or Traces.EMPTY, in which case
        // TraceRoots.currentOrRoot(trace) supplies one; the same choice is repeated before each
        // wrapped stage.
        Trace traceContext = currentContext == null || currentContext == Traces.EMPTY ? TraceRoots.currentOrRoot(trace) : currentContext;
        TracedAsyncFunction tracedAsyncFunction = new TracedAsyncFunction(traceContext, asyncFunction);
        // Each stage is built from the previous future plus a traced function and registered as
        // that future's listener on DirectExecutor.INSTANCE. So the stages run in order: request future,
        // then the async transform, then the discarding function.
        FutureListener transformedFuture = new FutureListener(future, tracedAsyncFunction);
        future.addListener(transformedFuture, directExecutor);
        DiscardResultFunction discardFunction = new DiscardResultFunction();
        TraceState trace2 = (TraceState) traceHolder.get();
        Trace currentContext2 = trace2.trace;
        Trace traceContext2 = currentContext2 == null || currentContext2 == Traces.EMPTY ? TraceRoots.currentOrRoot(trace2) : currentContext2;
        TracedFunction tracedFunction = new TracedFunction(traceContext2, discardFunction);
        FutureListener resultFuture = new FutureListener(transformedFuture, tracedFunction);
        transformedFuture.addListener(resultFuture, directExecutor);
        Executor executor = this.executor;
        // Success and failure handlers each receive this resolver, the possibly null
        // feedbackEndpoint and the caller's map; the cancel handler receives nothing.
        FeedbackFailureHandler failureHandler = new FeedbackFailureHandler(this, feedbackEndpoint, map);
        FeedbackSuccessHandler successHandler = new FeedbackSuccessHandler(this, feedbackEndpoint, map);
        FeedbackCancelHandler cancelHandler = new FeedbackCancelHandler();
        CallbackWrapper callback = new CallbackWrapper(successHandler, cancelHandler, failureHandler);
        TraceState trace3 = (TraceState) traceHolder.get();
        Trace currentContext3 = trace3.trace;
        Trace traceContext3 = currentContext3 == null || currentContext3 == Traces.EMPTY ? TraceRoots.currentOrRoot(trace3) : currentContext3;
        TracedCallback tracedCallback = new TracedCallback(traceContext3, callback);
        // Unlike the earlier stages, the final callback runs on the injected executor.
        Futures.addCallback(resultFuture, tracedCallback, executor);
    }
}
