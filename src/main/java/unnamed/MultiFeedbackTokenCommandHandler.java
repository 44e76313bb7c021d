/*
 * Handles a SendCommand extension by turning its tokens into one service request and returning the
 * outcome as a ResultFuture. Commands arrive already typed through handleCommand, or as a upb
 * message through parseAndSend, which re-encodes it, parses a Command and extracts the extension;
 * both paths end in sendRequest. sendRequest fills a RequestBuilder from the identity, the tokens
 * and an optional source token, reads a timeout flag, queues the request, and chains a traced
 * response transform and result handler onto the returned future. Failures in the result are
 * logged through CommandErrorConsumer, which uses this handler's ErrorFormatter.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.elements.CommandOuterClass;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MultiFeedbackTokenCommandHandler implements ServiceClient {
    /**
     * Supplies the identity provider, request context and service holder for every request;
     * rejected with NullPointerException at construction if null.
     */
    private final RequestHeaders dependencies;
    /**
     * Formats request errors for CommandErrorConsumer; unlike dependencies it is not null-checked
     * here.
     */
    public final ErrorFormatter serviceClient;

    public MultiFeedbackTokenCommandHandler(RequestHeaders dependencies, ErrorFormatter serviceClient) {
        dependencies.getClass();
        this.dependencies = dependencies;
        this.serviceClient = serviceClient;
    }

    @Override
    public final GeneratedMessageLite.GeneratedExtension getExtension() {
        return SendCommand.EXTENSION;
    }

    @Override
    public final CollectionState getInitialState() {
        CollectionStateBuilder builder = (CollectionStateBuilder) CollectionState.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        CollectionState instance = (CollectionState) builder.instance();
        instance.value = 0;
        instance.presenceBits |= 1;
        return (CollectionState) builder.build();
    }

    @Override
    public final CommandResult handleCommand(Object command, CommandCallbacks callbacks) {
        return sendRequest((SendCommand) command, callbacks);
    }

    @Override
    public final CommandResult parseAndSend(UpbHolder proto, CommandCallbacks ctx) {
        try {
            UpbMessage message = proto.message;
            // The upb message is serialized and parsed again as a Java lite Command so its
            // extensions can be read; a parse failure throws InvalidProtocolBufferException, caught below.
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
            generatedRegistry.add(SendCommand.EXTENSION);
            CommandOuterClass.Command result = (CommandOuterClass.Command) LiteMessage.parseFrom(
                CommandOuterClass.Command.DEFAULT_INSTANCE,
                bytes,
                generatedRegistry
            );

            GeneratedMessageLite.GeneratedExtension descriptor = LiteMessage.checkIsLite(SendCommand.EXTENSION);

            // The extension must belong to Command; a mismatch throws IllegalArgumentException,
            // which is not caught here.
            if (descriptor.getContainingTypeDefaultInstance() != result.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            // An absent extension becomes the descriptor's default SendCommand, so a Command
            // without it still reaches sendRequest.
            Object commandData = result.getExtension(descriptor);

            return sendRequest((SendCommand) commandData, ctx);
        } catch (InvalidProtocolBufferException e) {
            FailedCommandResult failed = new FailedCommandResult(e);
            Function3 hook = RxHooks.onCompletableAssembly;
            return failed;
        }
    }

    public final CommandResult sendRequest(SendCommand command, CommandCallbacks ctx) {
        RequestHeaders deps = this.dependencies;
        IdentityProvider identityProvider = deps.identityProvider;
        Object requestContext = deps.requestContext;
        Identity identity = identityProvider.getIdentity();
        MultiFeedbackRequest config = new MultiFeedbackRequest(requestContext, identity);

        // Tokens are appended in command order; multiple is true only for two or more tokens, so
        // one token gives false and three give true.
        for (String param : (Iterable<String>) command.tokens) {
            config.tokens.add(param);
        }
        config.multiple = command.tokens.size() > 1;

        // Extract feedback token if present
        CommandTraceArgs extra = ((CallbackSource) ctx).context;
        // A source token is attached only when the trace arguments carry one that is non-empty;
        // otherwise sourceToken is left as the builder had it.
        if (extra instanceof SourceTokenArgs) {
            String token = ((SourceTokenArgs) extra).sourceToken;
            if (!TextUtils.isEmpty(token)) {
                if (token == null || token.isEmpty()) {
                    throw new IllegalArgumentException();
                }
                config.sourceToken = token;
            }
        }

        ServiceHelper endpoint = deps.service;
        InnerTubeProtoRequestFactory sc = endpoint.requestCreator;
        ClientConfig flags = sc.configHolder;
        int seed = flags.level;
        DirectExecutor calling = DirectExecutor.INSTANCE;
        ServiceListener listener = ServiceListener.noopListener();
        DefaultCodecs pool = DefaultCodecs.INSTANCE;
        if (seed + 8 >= 0) {
            boolean ignored = ExperimentFlags.INSTANCE.enabled;
        }
        boolean flagsEnabled = ExperimentFlags.INSTANCE.enabled;
        ConfigSource configProvider = flags.source;
        // Timeout read from flag 45416536L as a long; it stays 0 when there is no config provider
        // or the flag is absent.
        long timeoutMs = 0L;
        if (configProvider != null) {
            FlagMap flagMap = configProvider.getConfig().experimentFlags;
            if (flagMap == null) {
                flagMap = FlagMap.getDefaultInstance();
            }
            flagMap.getClass();
            FlagValue flag = (FlagValue) flagMap.values.get(45416536L);
            if (flag != null) {
                timeoutMs = flag.getLongValue();
            }
        }

        Transformer2 requestHook = endpoint.contextExtractor;
        BinaryFunction store = endpoint.contextApplier;
        MessageLite prototype = endpoint.responsePrototype;
        ProtoRequestFlags clock = sc.protoRequestFlags;
        RequestOptionsBuilder policyBuilder = RequestOptions.newBuilder(timeoutMs);
        InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 deadlineSource = new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(clock);
        policyBuilder.flagValueSupplier = deadlineSource;
        InnerTubeRequest request = sc.create(
            config,
            prototype,
            listener,
            store,
            requestHook,
            pool,
            policyBuilder.build(),
            true
        );
        // The request is queued asynchronously; the returned future is then transformed by
        // ResponseParser and handled by ResponseResultFunction, each listener running on
        // DirectExecutor.INSTANCE.
        ListenableFuture raw = endpoint.requestQueue.addAsync(request);

        ResponseParser transform = new ResponseParser(request);
        ResponseFunction function = new ResponseFunction(transform);
        long traceStart = Tracing.sequence;
        TraceStateHolder traceLocal = Traces.threadState;
        TraceState frame = (TraceState) traceLocal.get();
        Trace span = frame.trace;
        // Each stage is wrapped with the current trace span, or a new span when the frame has none
        // or only the empty span, so the later callbacks carry a trace span.
        Trace activeSpan = span == null || span == Traces.EMPTY ? TraceRoots.currentOrRoot(frame) : span;
        TracedFunction tracedFunction = new TracedFunction(activeSpan, function);
        FutureListener transformed = new FutureListener(raw, tracedFunction);
        raw.addListener(transformed, calling);

        ResponseResultFunction handler = new ResponseResultFunction();
        TraceState handlerFrame = (TraceState) traceLocal.get();
        Trace handlerSpan = handlerFrame.trace;
        Trace activeHandlerSpan = handlerSpan == null || handlerSpan == Traces.EMPTY
            ? TraceRoots.currentOrRoot(handlerFrame) : handlerSpan;
        TracedFunction tracedHandler = new TracedFunction(activeHandlerSpan, handler);
        FutureListener chained = new FutureListener(transformed, tracedHandler);
        transformed.addListener(chained, calling);

        FutureSource source = new FutureSource(chained);
        FutureResult futureResult = new FutureResult(source);
        Function3 hook = RxHooks.onCompletableAssembly;
        CommandErrorConsumer onError = new CommandErrorConsumer(this);
        Scheduler2 onSubscribe = RxFunctions.emptyConsumer;
        CompletionAction onTerminate;
        CompletionAction onComplete = onTerminate = RxFunctions.EMPTY_ACTION;
        // Only the error callback does work, logging the failure through CommandErrorConsumer;
        // subscribe, complete and terminate are no-ops.
        PeekResult result = new PeekResult(futureResult, onSubscribe, onError, onComplete, onTerminate);
        Function3 assemblyHook = RxHooks.onCompletableAssembly;
        return result;
    }
}
