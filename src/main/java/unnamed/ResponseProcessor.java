/*
 * Processes the responses of one innertube request: it parses the body into the response
 * prototype, hands the response metadata and the response to the response and command handlers,
 * and completes the response once they are done. Its clock times the processing and dates the
 * cache entries it writes; the response cache keeps those entries by key.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ResponseProcessor {
    public final Clock clock;
    public final ProtoRequestConfig config;
    public final MessageLite responsePrototype;
    public final ServiceListener listener;
    public final ResponseHandlerDispatcher dispatcher;
    public final List commandHandlers;
    public final ResponseSplitter splitter;
    public final boolean keepMetadataField;
    public final Map responseCache = new ConcurrentHashMap();
    /**
     * The extensions of the commands in responses that the app's command path handles (watch, open
     * panel, dialog, feedback, push-to-talk, payment update).
     */
    static final ExtensionRegistryLite COMMAND_EXTENSIONS = ExtensionRegistryLite.newInstance();

    static {
        COMMAND_EXTENSIONS.add(StartExtension.extension);
        COMMAND_EXTENSIONS.add(OpenPanelCommand.extension);
        COMMAND_EXTENSIONS.add(DialogProto.extension);
        COMMAND_EXTENSIONS.add(FeedbackEndpointExtension.command);
        COMMAND_EXTENSIONS.add(PushToTalkCommand.commandExtension);
        COMMAND_EXTENSIONS.add(PaymentUpdateCommand.command);
    }

    public ResponseProcessor(Clock clock, ProtoRequestConfig config, MessageLite responsePrototype,
            ServiceListener listener, ResponseHandlerDispatcher dispatcher, List commandHandlers,
            ResponseSplitter splitter, boolean keepMetadataField) {
        this.clock = clock;
        this.config = config;
        this.responsePrototype = responsePrototype;
        this.listener = listener;
        this.dispatcher = dispatcher;
        this.commandHandlers = commandHandlers;
        this.splitter = splitter;
        this.keepMetadataField = keepMetadataField;
    }

    /** Parses the body read by reader into prototype's type; the listener hears that parsing starts. */
    public ParsedProto parse(RawResponse response, CodedInputStream reader, MessageLite prototype,
            ServiceListener listener, Supplier instrumentation) throws ProtoParseException {
        listener.onResponseParsingStarted();
        try {
            return new ParsedProto((MessageLite) prototype.getParserForType().parseFrom(reader, COMMAND_EXTENSIONS));
        } catch (ProtoParseException e) {
            throw e;
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }

    /** Hands the parsed message to each command handler on the executor; one future per handler. */
    public List collectCommandFutures(Executor executor, MessageLite message, Identity identity) {
        List futures = new ArrayList(this.commandHandlers.size());
        for (Object handler : this.commandHandlers) {
            futures.add(Futures.submit(() -> ((BinaryFunction) handler).apply(identity, message), executor));
        }
        return futures;
    }

    /**
     * Once every handler future is done, whether it succeeded or not, gives the processed response
     * (the parsed message with the cache writes and invalidated keys) to the completion handler,
     * whose value completes the returned future.
     */
    public ListenableFuture complete(List futures, long startTime, RawResponse response,
            BaseInnerTubeRequest request, Supplier instrumentation, boolean background, int retryCount,
            boolean retryHeaderEnabled, ParsedProto parsed, List cacheWrites, List invalidated,
            List extraEntries, boolean dispatchInBackground, Function handler) {
        return Futures.whenAllComplete(futures).call(
                () -> handler.apply(new ProcessedResponse(parsed.message, cacheWrites, invalidated, false)),
                MoreExecutors.directExecutor());
    }

    /** Adds key to the invalidated keys, making their list on the first one. */
    public static void addInvalidation(ObjectHolder keys, String key) {
        if (keys.value == null) {
            keys.value = new ArrayList();
        }
        ((List) keys.value).add(key);
    }
}
