/*
 * Decides how a HandlerCommand extension is acted on and returns that work as a CommandResult.
 * parseAndSend decodes the native message into a Command proto and extracts the extension;
 * handleCommand(Object, ...) receives the extension already extracted; both end in handleCommand. When the
 * experiment state is off, handleCommand takes one of two routes. It can forward the wrapped inner
 * Command to a lazily obtained command executor (a ModelBinder), possibly gated by a flag in the current player
 * response. Or it can build a delivery task that pushes payload bytes to a callback, moved onto
 * the main thread when needed. Every other case yields an empty completable.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass;

import java.util.Collections;

public final class CommandHandler implements ServiceClient {
    /**
     * Resolved only when a command is forwarded to the executor, so commands that only deliver
     * payloads never call its get.
     */
    private final ElementsTransformer commandProvider;
    /**
     * Public so that PayloadDeliveryTask can reach the dispatcher's receiver.
     */
    public final PayloadDispatcher dispatcher;
    private final CallbackFactory callbackFactory;
    private final ExperimentState experimentsHolder;
    private final SettingsStore settingsProvider;
    private final CommandRouter commandRouter;
    /**
     * Supplies the player response whose flag gates forwarding for commands whose wrapper lacks
     * bit 4.
     */
    private final ActivePlayerConfig panelHolder;

    public CommandHandler(ElementsTransformer commandProvider, SettingsStore settingsProvider, CommandRouter commandRouter,
            ExperimentState experimentsHolder, ActivePlayerConfig panelHolder, PayloadDispatcher dispatcher,
            CallbackFactory callbackFactory) {
        this.commandProvider = commandProvider;
        this.settingsProvider = settingsProvider;
        this.commandRouter = commandRouter;
        this.experimentsHolder = experimentsHolder;
        this.panelHolder = panelHolder;
        this.dispatcher = dispatcher;
        this.callbackFactory = callbackFactory;
    }

    @Override
    public final GeneratedMessageLite.GeneratedExtension getExtension() {
        return HandlerCommand.extension;
    }

    @Override
    public final CollectionState getInitialState() {
        CollectionStateBuilder builder = (CollectionStateBuilder) CollectionState.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        CollectionState config = (CollectionState) builder.instance();
        config.value = 0;
        config.presenceBits |= 1;
        return (CollectionState) builder.build();
    }

    public final CommandResult handleCommand(HandlerCommand command, CommandCallbacks context) {
        ExperimentState experiments = this.experimentsHolder;
        CommandResult completable;
        // Everything below runs only when experiments has no config or its flags are not enabled;
        // otherwise control falls through to the empty completable at the end.
        if (experiments.config == null || !ExperimentState.isEnabled(experiments.flags)) {
            CommandWrapper wrapper = command.wrapper;
            // Wrapper bit 8 selects the route that forwards to the executor. A null wrapper is
            // read as CommandWrapper.DEFAULT_INSTANCE, and that instance's bits are tested
            // instead.
            if (((wrapper == null ? CommandWrapper.DEFAULT_INSTANCE : wrapper).bitField & 8) != 0) {
                CommandWrapper flagWrapper = command.wrapper;
                // When wrapper bit 4 is set, CommandCallback.prepare runs with true and the
                // player-response flag check below is skipped.
                if (((flagWrapper == null ? CommandWrapper.DEFAULT_INSTANCE : flagWrapper).bitField & 4) != 0) {
                    CommandCallback.prepare(this.settingsProvider, commandRouter, command, true);
                }
                CommandWrapper checkWrapper = command.wrapper;
                // Without wrapper bit 4, the command is forwarded only if the current player
                // response carries flag 45399099L as a boolean true.
                if (((checkWrapper == null ? CommandWrapper.DEFAULT_INSTANCE : checkWrapper).bitField & 4) == 0) {
                    ActivePlayerConfig playerConfig = this.panelHolder;
                    if (playerConfig.probeOffset + 8 >= 0) {
                        boolean probeActive = GlobalOptions.instance.enabled;
                    }
                    boolean probeActive = GlobalOptions.instance.enabled;
                    PlayerResponseSource responseSource = playerConfig.responseSource;
                    // With no response source, no flag can be read, so nothing is executed.
                    if (responseSource == null) {
                        completable = EmptyCompletable.INSTANCE;
                        Function3 assemblyHook = RxHooks.onCompletableAssembly;
                        return completable;
                    }
                    ClientConfig response;
                    // A cached response is used first. Otherwise the responses observable is
                    // subscribed and the observer's awaitValue result is taken, falling back to
                    // the default PlayerResponse when that result is null.
                    if (responseSource.cachedResponse == null) {
                        ValueStream responses = responseSource.responses;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook subscribeHook = RxHooks.onObservableSubscribe;
                            responses.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxExceptions.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        Object first = observer.awaitValue();
                        response = (ClientConfig) (first != null ? first : fallback);
                    } else {
                        response = responseSource.cachedResponse;
                    }
                    FlagSet flagSet = response.flagSet;
                    if (flagSet == null) {
                        flagSet = FlagSet.DEFAULT_INSTANCE;
                    }
                    flagSet.getClass();
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagSet.values).get(45399099L);
                    // The flag counts only when it is present, holds the boolean case (valueCase
                    // 1) and is true. For example, a missing entry or valueCase 2 ends the call
                    // with an empty completable.
                    if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                        completable = EmptyCompletable.INSTANCE;
                        Function3 assemblyHook = RxHooks.onCompletableAssembly;
                        return completable;
                    }
                }
                // The executor receives the wrapper's inner Command, or the default Command when
                // none is set, together with the same context.
                ModelBinder executor = (ModelBinder) this.commandProvider.get();
                CommandWrapper commandWrapper = command.wrapper;
                CommandOuterClass.Command innerCommand = (commandWrapper == null ? CommandWrapper.DEFAULT_INSTANCE : commandWrapper).command;
                return (CommandResult) executor.bind(innerCommand == null ? CommandOuterClass.Command.getDefaultInstance() : innerCommand, context);
            }
            CommandWrapper payloadWrapper = command.wrapper;
            int bits;
            // Payload delivery happens when wrapper bit 1, command bit 1 or command bit 4 is set.
            // For example, command.bitField equal to 4 alone qualifies and takes the raw-data
            // branch.
            if (((payloadWrapper == null ? CommandWrapper.DEFAULT_INSTANCE : payloadWrapper).bitField & 1) != 0
                    || ((bits = command.bitField) & 1) != 0 || (bits & 4) != 0) {
                CommandCallback callback = callbackFactory.create(command, context);
                // Command bit 4 takes priority: raw data goes through PayloadDeliveryTask even if
                // a payload message is also present.
                if ((command.bitField & 4) != 0) {
                    PayloadDeliveryTask payloadDeliveryTask = new PayloadDeliveryTask(this, command, callback);
                    completable = new ActionCompletable(payloadDeliveryTask);
                    Function3 assemblyHook = RxHooks.onCompletableAssembly;
                } else {
                    CommandWrapper messageWrapper = command.wrapper;
                    PayloadMessage payload;
                    // The payload comes from the wrapper when wrapper bit 1 is set, and otherwise
                    // from the command, with the default message used for null. So with only
                    // command bit 1 set, the command's own payload is sent.
                    if (((messageWrapper == null ? CommandWrapper.DEFAULT_INSTANCE : messageWrapper).bitField & 1) != 0) {
                        payload = (messageWrapper == null ? CommandWrapper.DEFAULT_INSTANCE : messageWrapper).payload;
                        if (payload == null) {
                            payload = PayloadMessage.DEFAULT_INSTANCE;
                        }
                    } else {
                        payload = command.payload;
                        if (payload == null) {
                            payload = PayloadMessage.DEFAULT_INSTANCE;
                        }
                    }
                    ByteArrayDeliveryTask byteArrayDeliveryTask = new ByteArrayDeliveryTask(callback, payload);
                    completable = new ActionCompletable(byteArrayDeliveryTask);
                    Function3 assemblyHook = RxHooks.onCompletableAssembly;
                }
                // Delivery is kept on the main thread. From another thread the completable is
                // subscribed on the main scheduler; on the main looper it is returned unscheduled
                // and runs on whichever thread subscribes.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    RxScheduler scheduler = MainThreadSchedulers.MAIN;
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler == null");
                    }
                    RxFunction schedulerHook = AndroidRxHooks.onMainThreadScheduler;
                    SubscribeOnCompletable subscribeOn = new SubscribeOnCompletable(completable, scheduler);
                    Function3 assemblyHook = RxHooks.onCompletableAssembly;
                    return subscribeOn;
                }
                return completable;
            }
        }
        // Reached when experiments are enabled, or when neither wrapper bit 8 nor any payload bit
        // is set.
        completable = EmptyCompletable.INSTANCE;
        Function3 assemblyHook = RxHooks.onCompletableAssembly;
        return completable;
    }

    @Override
    public final CommandResult handleCommand(Object result, CommandCallbacks context) {
        return handleCommand((HandlerCommand) result, context);
    }

    @Override
    public final CommandResult parseAndSend(UpbHolder elementsCommand, CommandCallbacks context) {
        try {
            UpbMessage message = elementsCommand.message;
            // Parsing follows the same steps as MainThreadActionHandler.parseAndHandle. The native
            // bytes are re-encoded, parsed with the generated registry, and the HandlerCommand
            // extension is read, falling back to its default when it is absent.
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
            registry.add(HandlerCommand.extension);
            CommandOuterClass.Command command = (CommandOuterClass.Command) LiteMessage.parseFrom(CommandOuterClass.Command.DEFAULT_INSTANCE,
                    bytes, registry);
            GeneratedMessageLite.GeneratedExtension extensionInfo = LiteMessage.checkIsLite(HandlerCommand.extension);
            if (extensionInfo.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object result = command.getExtension(extensionInfo);
            return handleCommand((HandlerCommand) result, context);
        } catch (InvalidProtocolBufferException e) {
            FailedCommandResult completable = new FailedCommandResult(e);
            Function3 assemblyHook = RxHooks.onCompletableAssembly;
            return completable;
        }
    }
}
