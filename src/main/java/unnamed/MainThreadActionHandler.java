/*
 * Runs a shared Runnable (the main-thread action) on the Android main thread in response to a command extension,
 * and reports completion as a CommandResult. parseAndSend decodes the native-backed message
 * into a Command proto and reads the MainThreadCommand extension from it. handleCommand receives the
 * extension already decoded. Both paths then call runOnMainThread, and neither uses the
 * extension's contents for the run. runOnMainThread runs the runner at once when the call is
 * already on the main looper; otherwise it returns a completable that performs the run on the main
 * scheduler only once it is subscribed.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class MainThreadActionHandler implements ServiceClient {
    /**
     * The single runner that every handled command triggers; each call invokes the same instance.
     */
    private final Runnable mainThreadRunner;

    public MainThreadActionHandler(Runnable mainThreadRunner) {
        this.mainThreadRunner = mainThreadRunner;
    }

    @Override
    public GeneratedMessageLite.GeneratedExtension getExtension() {
        return MainThreadCommand.extension;
    }

    @Override
    public CollectionState getInitialState() {
        // Builds a fresh HandlerConfig from the default instance. copyOnWrite comes before the
        // direct field writes so that the builder's instance can be changed; mode is set to 0 and
        // the lowest bit of bitField is set with it.
        CollectionStateBuilder builder = (CollectionStateBuilder) CollectionState.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        CollectionState config = (CollectionState) builder.instance();
        config.value = 0;
        config.presenceBits |= 1;
        return (CollectionState) builder.build();
    }

    @Override
    public CommandResult handleCommand(Object result, CommandCallbacks context) {
        MainThreadCommand command = (MainThreadCommand) result;
        return runOnMainThread();
    }

    @Override
    public CommandResult parseAndSend(UpbHolder elementsCommand, CommandCallbacks context) {
        try {
            UpbMessage message = elementsCommand.message;
            // Re-encodes the native message as proto wire bytes so the Java lite runtime can parse
            // it. Parsing with the generated extension registry lets extensions be recognized
            // instead of being kept as unknown fields.
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            CommandOuterClass.Command command = (CommandOuterClass.Command) LiteMessage.parseFrom(CommandOuterClass.Command.DEFAULT_INSTANCE,
                    bytes, registry);
            GeneratedMessageLite.GeneratedExtension extensionInfo = LiteMessage.checkIsLite(MainThreadCommand.extension);
            // Rejects an extension declared on a different message type; this is treated as a
            // programming error and thrown, not mapped to a default.
            if (extensionInfo.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            Object result = command.getExtension(extensionInfo);
            MainThreadCommand mainThreadCommand = (MainThreadCommand) result;
            return runOnMainThread();
        } catch (InvalidProtocolBufferException e) {
            FailedCommandResult completable = new FailedCommandResult(e);
            Function3 assemblyHook = RxHooks.onCompletableAssembly;
            return completable;
        }
    }

    public CommandResult runOnMainThread() {
        Runnable runner = this.mainThreadRunner;
        // On the main looper the runner executes right away, during this call rather than at
        // subscription, and a completable that is already complete is returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runner.run();
            Function3 assemblyHook = RxHooks.onCompletableAssembly;
            return EmptyCompletable.INSTANCE;
        } else {
            // Off the main thread nothing runs yet: the action is wrapped and subscribed on
            // MainThreadSchedulers.MAIN, so runner.run executes on the main thread only after the
            // returned completable is subscribed.
            CompletionAction action = runner::run;
            ActionCompletable actionCompletable = new ActionCompletable(action);
            Function3 assemblyHook = RxHooks.onCompletableAssembly;
            RxScheduler scheduler = MainThreadSchedulers.MAIN;
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            RxFunction schedulerHook = AndroidRxHooks.onMainThreadScheduler;
            SubscribeOnCompletable subscribeOn = new SubscribeOnCompletable(actionCompletable, scheduler);
            Function3 subscribeOnHook = RxHooks.onCompletableAssembly;
            return subscribeOn;
        }
    }
}
