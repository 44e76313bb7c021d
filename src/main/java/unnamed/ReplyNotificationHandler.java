/*
 * Sends one direct reply for a notification thread and returns a future of the outcome. call
 * unpacks the notification payload into a NotificationEvent and logs an interaction event for the
 * thread's screen when the message asks for one. It picks a ReplyActionProvider by notification
 * type and builds a request carrying the trimmed reply text and a fresh request id. The request is
 * queued on the client's transport, and the result is chained through three traced transforms.
 * Validation failures, and any RuntimeException inside the try block, are returned as a
 * FailedFuture instead of being thrown.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Provider;

// Sends the direct reply text for a notification thread and returns the pending result.
public final class ReplyNotificationHandler implements AsyncCallable {
    /**
     * owner supplies the payload extractor, the logging helper and the type-to-provider map;
     * notification supplies the payload and the thread id.
     */
    public final ReplyServiceImpl owner;
    public final NotificationHolder notification;
    public final String replyText;

    public ReplyNotificationHandler(ReplyServiceImpl owner, NotificationHolder notification, String replyText) {
        this.owner = owner;
        this.notification = notification;
        this.replyText = replyText;
    }

    @Override
    public final ListenableFuture call() {
        ListenableFuture future;
        NotificationHolder notifData = this.notification;
        ReplyServiceImpl service = this.owner;

        // unpackPayload yields an Optional; an empty result becomes null here and is rejected just
        // below.
        NotificationEvent event = (NotificationEvent) service.payloadExtractor.unpackPayload(notifData.payload, NotificationEventKey.INSTANCE).orElse(null);
        String text = this.replyText;
        // A missing event and an event without presence bit 128 both give a failed future with
        // IllegalArgumentException; nothing is logged or sent in either case.
        if (event == null || (event.presenceBits & 128) == 0) {
            IllegalArgumentException e = new IllegalArgumentException();
            future = new FailedFuture(e);
        } else {
            InteractionLoggingHelper logger = service.interactionLoggingHelper;
            String screenId = notifData.threadId;
            ParsedMessage msg = event.parsedMessage;
            // A null sub-message is read as its default instance, as with every optional message
            // field below; the default has no presence bits set, so the logging step is skipped.
            if (msg == null) msg = ParsedMessage.DEFAULT_INSTANCE;
            // Interaction logging runs only when presence bit 1 of the parsed message is set, and
            // its outcome never decides whether the reply is sent.
            if ((msg.presenceBits & 1) != 0) {
                // The screen is looked up by the notification's thread id; a missing screen is
                // reported to the error logger and the reply still goes ahead.
                Optional screenOpt = logger.screenRegistry.getScreen(screenId);
                if (screenOpt.isEmpty()) {
                    logger.errorLogger.report("InteractionLoggingScreen missing for logging event.");
                } else {
                    InteractionLogger interactionLogger = logger.interactionLogger;
                    InteractionLoggingScreen s = (InteractionLoggingScreen) screenOpt.get();
                    Optional opt = Optional.ofNullable(s);
                    ScreenInteractionLogger screenInteractionLogger = (ScreenInteractionLogger) interactionLogger;
                    // currentScreen is assigned on this thread before ScreenUpdateTask is handed
                    // to the logger's own executor, which may run it later.
                    screenInteractionLogger.currentScreen = opt;
                    ScreenUpdateTask task = new ScreenUpdateTask(screenInteractionLogger, s);
                    screenInteractionLogger.executor.execute(task);
                    // A visual element with a fixed type id from VisualElements is built and
                    // logged as event kind 3, the same pattern that InteractionLoggingHelper uses
                    // with other ids.
                    VisualElementType idGen = VisualElements.forId(356118);
                    VisualElementBuilder visualElementBuilder = (VisualElementBuilder) VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
                    int id = idGen.id;
                    // copyOnWrite must come before each write to builder.instance so that the
                    // write lands in the builder's own message and not in a shared default
                    // instance.
                    visualElementBuilder.ensureMutable();
                    VisualElementProto visualElement = (VisualElementProto) visualElementBuilder.instance();
                    // Presence bit 2 is set together with elementId so the field counts as present
                    // in the built message.
                    visualElement.bitField |= 2;
                    visualElement.veType = id;
                    VisualElementProto builtElement = (VisualElementProto) visualElementBuilder.build();
                    ImpressionEvent params = new ImpressionEvent(builtElement, null);
                    interactionLogger.logWithType(3, params, null);
                }
            }
            // forNumber returns null for a number it does not know; that null is folded into
            // NOTIFICATION_TYPE_UNKNOWN and rejected like an explicit unknown type.
            NotificationType type = NotificationType.forNumber(event.typeValue);
            if (type == null) type = NotificationType.NOTIFICATION_TYPE_UNKNOWN;
            if (type == NotificationType.NOTIFICATION_TYPE_UNKNOWN) {
                IllegalArgumentException e = new IllegalArgumentException();
                future = new FailedFuture(e);
            } else {
                // A notification type with no entry in replyActionProviders has no reply action,
                // so the call fails with IllegalArgumentException.
                Provider providerProvider = (Provider) service.replyActionProviders.get(type);
                if (providerProvider == null) {
                    IllegalArgumentException e = new IllegalArgumentException();
                    future = new FailedFuture(e);
                } else {
                    // From here on, any RuntimeException is caught below and returned as a failed
                    // future. This includes the IllegalArgumentException thrown for missing
                    // payload bytes or a mismatched extension.
                    try {
                        ReplyActionProvider replyActionProvider = (ReplyActionProvider) providerProvider.get();
                        ReplyAction replyActionData = event.replyAction;
                        if (replyActionData == null) replyActionData = ReplyAction.DEFAULT_INSTANCE;
                        // A new random UUID is made on every call, so two sends of the same text
                        // carry different request ids.
                        String requestId = UUID.randomUUID().toString();
                        DirectReplySender directReply = replyActionProvider.sender;
                        ReplyPayload payload = replyActionData.payload;
                        if (payload == null) payload = ReplyPayload.DEFAULT_INSTANCE;
                        String endpoint = payload.endpoint;
                        // An empty endpoint fails before any request is built; protobuf string
                        // fields default to empty, not null.
                        if (endpoint.isEmpty()) {
                            IllegalArgumentException e = new IllegalArgumentException();
                            future = new FailedFuture(e);
                        } else {
                            // The text is trimmed first, so input made only of whitespace, such as
                            // "  ", counts as empty and is rejected. The trimmed form is what gets
                            // sent.
                            String inputText = text.trim();
                            if (inputText.isEmpty()) {
                                IllegalArgumentException e = new IllegalArgumentException();
                                future = new FailedFuture(e);
                            } else {
                                DirectReplyContext ctx = directReply.context;
                                RequestHeaders headers = ctx.headers;
                                // The identity is read from the context's provider when the reply
                                // is sent, not when this handler was created.
                                Identity ident = ctx.identityProvider.getIdentity();
                                boolean auth = ctx.requiresAuth;
                                RequestBuilder2 requestBuilder = new RequestBuilder2(headers, ident, auth);
                                // When presence bit 8 is set, the payload bytes are copied into a
                                // new array, and a size of zero reuses ByteArrays.EMPTY instead of
                                // allocating. When the bit is not set, RequestDefaults.EMPTY_BYTES
                                // is used.
                                if ((payload.presenceBits & 8) != 0) {
                                    ByteString bytes = payload.payloadBytes;
                                    if (bytes == null) throw new IllegalArgumentException();
                                    int size = bytes.size();
                                    byte[] array;
                                    if (size == 0) {
                                        array = ByteArrays.EMPTY;
                                    } else {
                                        byte[] tmp = new byte[size];
                                        bytes.copyTo(tmp, 0, 0, size);
                                        array = tmp;
                                    }
                                    requestBuilder.payloadBytes = array;
                                } else {
                                    requestBuilder.payloadBytes = RequestDefaults.EMPTY_BYTES;
                                }
                                int chunk = ReplyPayloadTypes.fromNumber(payload.typeValue);
                                // A result of 0 from fromNumber is replaced by 1, so payloadType
                                // is never 0.
                                if (chunk == 0) chunk = 1;
                                requestBuilder.payloadType = chunk;
                                requestBuilder.endpoint = endpoint == null ? "" : endpoint;
                                RequestFlagsBuilder flagsBuilder = (RequestFlagsBuilder) RequestFlags.DEFAULT_INSTANCE.newBuilderForType();
                                flagsBuilder.ensureMutable();
                                RequestFlags flags = (RequestFlags) flagsBuilder.instance();
                                flags.mode = 2;
                                flags.presenceBits |= 1;
                                // Each write is preceded by its own copyOnWrite and re-reads
                                // builder.instance, because copyOnWrite may swap the instance for
                                // a fresh copy.
                                flagsBuilder.ensureMutable();
                                flags = (RequestFlags) flagsBuilder.instance();
                                flags.valueCase = 4;
                                flags.value = Boolean.TRUE;
                                requestBuilder.flags = (RequestFlags) flagsBuilder.build();
                                // The reply text and request id travel as a ReplyPayloadProto
                                // stored as an extension inside an ExtendableMessage2 container,
                                // and that container becomes requestBuilder.extension.
                                ExtendableBuilder containerFactory = (ExtendableBuilder) ExtendableMessage2.DEFAULT_INSTANCE.newBuilderForType();
                                GeneratedMessageLite.GeneratedExtension desc = ReplyPayloadProto.replyExtension;
                                ReplyPayloadProtoBuilder protoBuilder = (ReplyPayloadProtoBuilder) ReplyPayloadProto.DEFAULT_INSTANCE.newBuilderForType();
                                protoBuilder.ensureMutable();
                                ReplyPayloadProto proto = (ReplyPayloadProto) protoBuilder.instance();
                                // getClass null-checks inputText and later requestId; a
                                // NullPointerException here is a RuntimeException and ends as a
                                // failed future.
                                inputText.getClass();
                                proto.presenceBits |= 1;
                                proto.replyText = inputText;
                                protoBuilder.ensureMutable();
                                proto = (ReplyPayloadProto) protoBuilder.instance();
                                requestId.getClass();
                                proto.presenceBits |= 2;
                                proto.requestId = requestId;
                                ReplyPayloadProto builtPayload = (ReplyPayloadProto) protoBuilder.build();
                                // The lite descriptor's containing default must be the container's
                                // own default instance; otherwise the IllegalArgumentException
                                // thrown is caught below.
                                GeneratedMessageLite.GeneratedExtension descriptor = ProtoLists.checkIsLite(desc);
                                if (descriptor.getContainingTypeDefaultInstance() != containerFactory.getDefaultInstanceForType()) {
                                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                                } else {
                                    containerFactory.ensureMutable();
                                    // The built payload is put under the extension.
                                    containerFactory.setExtension(descriptor, builtPayload);
                                    requestBuilder.extension = (ExtendableMessage2) containerFactory.build();
                                    Executor callbackExecutor = directReply.callbackExecutor;
                                    ServiceHelper httpClient = ctx.client;
                                    InnerTubeProtoRequestFactory transport = httpClient.requestCreator;
                                    MessageLite defaultInstance = httpClient.responsePrototype;
                                    BinaryFunction responseHandler = httpClient.contextApplier;
                                    Transformer2 responseTransformer = httpClient.contextExtractor;
                                    ClientConfig networkCfg = transport.configHolder;
                                    int timeoutSec = networkCfg.level;
                                    ServiceListener listener = ServiceListener.noopListener();
                                    DefaultCodecs codecs = DefaultCodecs.EMPTY;
                                    if ((timeoutSec + 8) >= 0) {
                                        boolean guardEnabled = ExperimentFlags.INSTANCE.enabled;
                                    }
                                    boolean flagsEnabled = ExperimentFlags.INSTANCE.enabled;
                                    ConfigSource experiment = networkCfg.source;
                                    // The deadline in milliseconds defaults to 0. It is replaced
                                    // only when an experiment source exists and its flag map holds
                                    // a value under that key.
                                    long ms = 0;
                                    if (experiment != null) {
                                        ExperimentConfig config = experiment.snapshot().experimentConfig;
                                        // A snapshot without an experiment config falls back to
                                        // ExperimentConfig.defaultInstance.
                                        if (config == null) config = ExperimentConfig.defaultInstance;
                                        config.getClass();
                                        ConfigValue val = (ConfigValue) config.values.get(45416536L);
                                        if (val != null) ms = val.longValue();
                                    }
                                    ProtoRequestFlags clientCtx = transport.protoRequestFlags;
                                    // The request options carry both the deadline and a supplier
                                    // of the transport's proto request flag, and both are
                                    // attached before build.
                                    RequestOptionsBuilder deadlineBuilder = RequestOptions.newBuilder(ms);
                                    InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 clientCtxBuilder = new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(clientCtx);
                                    deadlineBuilder.flagValueSupplier = clientCtxBuilder;
                                    // The request uses the client's response prototype, handler
                                    // and transformer, a no-op listener and empty codecs.
                                    InnerTubeRequest networkDispatcher = transport.create(
                                            requestBuilder,
                                            defaultInstance,
                                            listener,
                                            responseHandler,
                                            responseTransformer,
                                            codecs,
                                            deadlineBuilder.build(),
                                            true
                                    );

                                    // addAsync queues the request on the client's queue, and
                                    // backendChain completes with the network result.
                                    ListenableFuture backendChain = httpClient.requestQueue.addAsync(networkDispatcher);
                                    // The first step wraps ResponseParser in
                                    // CallbackFunction and runs it on the sender's
                                    // callbackExecutor under the trace context captured just
                                    // below.
                                    ResponseParser throwableSubf = new ResponseParser(networkDispatcher);
                                    CallbackFunction mappedCallback = new CallbackFunction(throwableSubf);
                                    long traceStart = Tracing.sequence;
                                    ContextSupplier opKey = ContextSource.current;
                                    // The current ContextSnapshot is read, and a context is derived
                                    // with ContextFactory2.fromSnapshot when the snapshot has none
                                    // or only ContextEmpty. The same lookup is repeated before each
                                    // later step, so every step picks up the context current at
                                    // the moment it is wired.
                                    ContextSnapshot opCtx = (ContextSnapshot) opKey.get();
                                    ContextElement cctx = opCtx.element;
                                    if (cctx == null || cctx == ContextEmpty.instance) {
                                        cctx = ContextFactory2.fromSnapshot(opCtx);
                                    }

                                    TracedAsyncFunction extractedContextToCompoundCbFuture = new TracedAsyncFunction(cctx, mappedCallback);
                                    FutureListener finalChain = new FutureListener(backendChain, extractedContextToCompoundCbFuture);
                                    FutureBase operationChain = finalChain;
                                    // getClass null-checks callbackExecutor before it is compared
                                    // with DirectExecutor.INSTANCE; only executors other than that
                                    // one are wrapped.
                                    callbackExecutor.getClass();
                                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                                    // Listeners on other executors fail the chained future if the executor rejects them
                                    backendChain.addListener(finalChain, callbackExecutor != directExecutor
                                            ? (command -> FutureHelper.executeOrFail(callbackExecutor, operationChain, command))
                                            : callbackExecutor);

                                    // The second step applies ResponseResultFunction through a
                                    // FutureListener, registered on finalChain with the direct
                                    // executor so that it runs on whichever thread completes
                                    // finalChain.
                                    ResponseResultFunction handlerAsyncTimeout = new ResponseResultFunction();
                                    ContextSnapshot traceCurrentOperation = (ContextSnapshot) opKey.get();
                                    ContextElement extractedCx = traceCurrentOperation.element;
                                    if (extractedCx == null || extractedCx == ContextEmpty.instance) {
                                        extractedCx = ContextFactory2.fromSnapshot(traceCurrentOperation);
                                    }

                                    TimeoutFuture timeoutFuture = new TimeoutFuture(extractedCx, handlerAsyncTimeout);
                                    FutureListener mappedFuture = new FutureListener(finalChain, timeoutFuture);
                                    finalChain.addListener(mappedFuture, directExecutor);

                                    // The last step applies ReplyResultFunction through a
                                    // FutureListener, and that chain is the returned future, so
                                    // callers see the outcome only after all three steps.
                                    ReplyResultFunction handlerCb = new ReplyResultFunction();
                                    ContextSnapshot req_ctx = (ContextSnapshot) opKey.get();
                                    ContextElement ctx_final = req_ctx.element;
                                    if (ctx_final == null || ctx_final == ContextEmpty.instance) {
                                        ctx_final = ContextFactory2.fromSnapshot(req_ctx);
                                    }

                                    TracedAsyncFunction tracedMapped = new TracedAsyncFunction(ctx_final, handlerCb);
                                    FutureListener mappedChainFuturesTransformed = new FutureListener(mappedFuture, tracedMapped);
                                    future = mappedChainFuturesTransformed;
                                    mappedFuture.addListener(mappedChainFuturesTransformed, directExecutor);
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // A RuntimeException from resolving the provider or building the request
                        // becomes the returned failed future.
                        future = new FailedFuture(e);
                    }
                }
            }
        }
        return future;
    }
}
