/*
 * Handles inline playback trigger commands; handleCommand and parseAndSend both end in
 * handleTrigger. parseAndSend decodes a message payload into a Command proto and extracts its
 * TriggerProto extension. handleTrigger checks the trigger kind and resolves the origin view from
 * the trace arguments. It then either asks the ViewLocator to act on that view, with an error
 * handler attached, or returns an empty or failed result depending on two experiment flags. Every
 * path returns a CommandResult rather than throwing, except for an extension type mismatch in
 * parseAndSend.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass;

import java.util.Collections;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import com.google.protobuf.InvalidProtocolBufferException;

public final class InlinePlaybackCommandHandler implements ServiceClient {
    private final ViewLocator viewFinder;
    /**
     * Public so InlinePlaybackTriggerErrorHandler can read the flag that suppresses error logging.
     */
    public final ExperimentState playbackFrames;
    private final ExperimentState interactionProvider;
    private final ExperimentState elementsFactory;
    public final ElementsLogger commandLogger;
    /**
     * Read by InlinePlaybackTriggerErrorHandler to decide whether errors are logged at all.
     */
    public final boolean loggingEnabled;

    public InlinePlaybackCommandHandler(ViewLocator viewFinder, ExperimentState playbackFrames, ExperimentState interactionProvider, ExperimentState elementsFactory, ElementsLogger logger, boolean anyBoolean) {
        this.viewFinder = viewFinder;
        this.playbackFrames = playbackFrames;
        this.interactionProvider = interactionProvider;
        this.elementsFactory = elementsFactory;
        this.commandLogger = logger;
        this.loggingEnabled = anyBoolean;
    }

    @Override
    public final GeneratedMessageLite.GeneratedExtension getExtension() {
        return TriggerProto.extension;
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

    /**
     * Failure cases become FailedCommandResult values; a found view leads to a filtered result from the
     * ViewLocator.
     */
    public final CommandResult handleTrigger(TriggerProto trigger, CommandCallbacks callbacks) {
        // The trace arguments of the command come with the callbacks it is handled with.
        CommandTraceArgs params = ((CallbackSource) callbacks).context;
        // A kind of 0 is mapped to 1, and kind 1 is rejected with "Trigger type must be set", so
        // both values end in the failed result.
        int kind = TriggerKinds.forNumber(trigger.triggerType);
        if (kind == 0) {
            kind = 1;
        }
        CommandResult future;
        if (kind != 1) {
            // A missing reference and a cleared one are handled the same way, as a null view.
            WeakReference viewRef = ((CommandTraceArgsImpl) params).viewReference;
            View view;
            if (viewRef == null) {
                view = null;
            } else {
                view = (View) viewRef.get();
            }
            if (view == null) {
                ExperimentState interactionFlags = interactionProvider;
                if (interactionFlags.counter + 512 >= 0) {
                    boolean accessLogging = ExperimentFlags.instance.accessLoggingEnabled;
                }
                ExperimentFlags flagState = ExperimentFlags.instance;
                boolean accessLogging = flagState.accessLoggingEnabled;
                ConfigSource accessor = interactionFlags.configSource;
                // Either flag allows a missing origin view; otherwise the trigger fails
                originCheck: {
                    // A null accessor skips this flag, and a snapshot without a client config
                    // falls back to the default instance.
                    if (accessor != null) {
                        ExperimentConfig experimentConfig = accessor.snapshot().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.defaultInstance;
                        }
                        experimentConfig.getClass();
                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45843143L);
                        if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                            break originCheck;
                        }
                    }
                    ExperimentState renderFlags = elementsFactory;
                    if (renderFlags.counter + 11 >= 0) {
                        boolean renderAccessLogging = flagState.accessLoggingEnabled;
                    }
                    boolean renderAccessLogging = flagState.accessLoggingEnabled;
                    ConfigSource renderAccessor = renderFlags.configSource;
                    if (renderAccessor != null) {
                        ExperimentConfig experimentConfig = renderAccessor.snapshot().experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.defaultInstance;
                        }
                        experimentConfig.getClass();
                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45818634L);
                        if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                            break originCheck;
                        }
                    }
                    // Reached only when neither flag is set.
                    IllegalArgumentException exception2 = new IllegalArgumentException("Origin view cannot be null.");
                    future = new FailedCommandResult(exception2);
                    Function3 mapper2 = RxHooks.onCompletableAssembly;
                    return future;
                }
                // Reached only by breaking out of originCheck: the trigger succeeds with an empty
                // result and the ViewLocator is never called.
                future = EmptyCompletable.INSTANCE;
                Function3 mapper3 = RxHooks.onCompletableAssembly;
            } else {
                final ViewLocator finder = viewFinder;
                final boolean flag = trigger.triggerFlag;
                // prepare runs on every call, before threadSafe is read.
                finder.prepare();
                CommandResult delayedResult;
                // A finder that is not threadSafe runs on the current thread whatever that thread
                // is; a threadSafe one runs inline only on the main thread, and otherwise is
                // wrapped in a CallableTask handed to an ExecutorResult with the finder's
                // hostContext.
                if (!finder.threadSafe) {
                    delayedResult = finder.find(view, kind, flag);
                } else if (MainThread.isMainThread(Thread.currentThread())) {
                    delayedResult = finder.find(view, kind, flag);
                } else {
                    final View targetView = view;
                    final int triggerKind = kind;
                    // Captures final copies of the view and kind so the task uses the values from
                    // this call.
                    Callable callable = () -> finder.find(targetView, triggerKind, flag);
                    CallableTask task = new CallableTask(callable);
                    Function3 mapper4 = RxHooks.onCompletableAssembly;
                    HostContext context = finder.hostContext;
                    // A null hostContext throws NullPointerException here rather than later inside
                    // the executor result.
                    context.getClass();
                    delayedResult = new ExecutorResult(task, context);
                    Function3 mapper5 = RxHooks.onCompletableAssembly;
                }
                // Errors from the locate result go to InlinePlaybackTriggerErrorHandler, which may
                // log them against these params.
                InlinePlaybackTriggerErrorHandler errorHandler = new InlinePlaybackTriggerErrorHandler(this, params);
                PeekResult combinedResult = new PeekResult(delayedResult, RxFunctions.emptyConsumer, errorHandler, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_ACTION);
                Function3 mapper6 = RxHooks.onCompletableAssembly;
                // Errors are completed away (RxFunctions.ALWAYS_TRUE) once the handler has seen them.
                future = new FilteredResult(combinedResult, RxFunctions.ALWAYS_TRUE);
                Function3 mapper7 = RxHooks.onCompletableAssembly;
            }
        } else {
            IllegalArgumentException exception = new IllegalArgumentException("Trigger type must be set");
            future = new FailedCommandResult(exception);
            Function3 mapper = RxHooks.onCompletableAssembly;
        }
        return future;
    }

    @Override
    public final CommandResult handleCommand(Object command, CommandCallbacks callbacks) {
        return handleTrigger((TriggerProto) command, callbacks);
    }

    @Override
    public final CommandResult parseAndSend(UpbHolder message, CommandCallbacks callbacks) {
        CommandResult failedResult;
        try {
            UpbMessage payload = message.message;
            byte[] data = payload.jniEncode(payload.a, payload.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            CommandOuterClass.Command command = (CommandOuterClass.Command) ProtoLists.parseFrom(CommandOuterClass.Command.DEFAULT_INSTANCE, data, registry);
            GeneratedMessageLite.GeneratedExtension extension = ProtoLists.checkIsLite(TriggerProto.extension);
            // A mismatched extension throws IllegalArgumentException, which is not caught below
            // and propagates to the caller.
            if (extension.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // An absent value yields the extension's default trigger.
            Object fieldSetValue = command.getExtension(extension);
            return handleTrigger((TriggerProto) fieldSetValue, callbacks);
        } catch (InvalidProtocolBufferException exception) {
            failedResult = new FailedCommandResult(exception);
            Function3 mapper = RxHooks.onCompletableAssembly;
        }
        return failedResult;
    }
}
