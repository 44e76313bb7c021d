/*
 * Resolves a ConnectivityDependentCommand to its online or offline command and dispatches that
 * command. The choice depends on whether the connectivity selector reports online at the moment of
 * the call. Plain message commands come in through resolveCommand. Native upb messages come in
 * through resolveFromBytes, which re-encodes the message, parses it as a Command and pulls out the
 * extension. Invalid input becomes a FailedCommandResult that is returned instead of thrown.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class ConnectivityDependentCommandResolver implements CommandResolver {

    private final ElementsTransformer dispatcher;
    private final FormatSelector connectivity;

    public ConnectivityDependentCommandResolver(ElementsTransformer elementsTransformer, FormatSelector formatSelector) {
        this.dispatcher = elementsTransformer;
        this.connectivity = formatSelector;
    }

    @Override
    public final GeneratedMessageLite.GeneratedExtension getExtension() {
        // This extension is the key under which this resolver handles commands.
        return ConnectivityDependentCommand.extension;
    }

    @Override
    public final ExtensionDescriptor getUpbExtension() {
        // No upb extension is given, so native messages reach this resolver only through
        // resolveFromBytes.
        return null;
    }

    public final CommandResult resolveConnectivityDependent(ConnectivityDependentCommand connectivityDependentCommand, CommandTraceArgs context) {
        CommandOuterClass.Command command;
        // Connectivity is checked on every call, so the same command can resolve to different
        // branches at different times.
        if (connectivity.isOnline()) {
            // Bit 1 marks the online command as present. Without it, the caller gets a failed
            // result rather than an exception.
            if ((connectivityDependentCommand.bitField & 1) == 0) {
                CommandResult failed = new FailedCommandResult(new InvalidCommandException("Invalid ConnectivityDependentCommand: missing online command"));
                Function3 hook = ReactiveHooks.errorAssemblyHook;
                return failed;
            }
            command = connectivityDependentCommand.onlineCommand;
            // A field that is marked present but holds null falls back to the default Command
            // instance, and that instance is dispatched.
            if (command == null) {
                command = CommandOuterClass.Command.getDefaultInstance();
            }
        } else {
            // Bit 2 marks the offline command as present, and the same failure rule applies.
            if ((connectivityDependentCommand.bitField & 2) == 0) {
                CommandResult failed = new FailedCommandResult(new InvalidCommandException("Invalid ConnectivityDependentCommand: missing offline command"));
                Function3 hook = ReactiveHooks.errorAssemblyHook;
                return failed;
            }
            command = connectivityDependentCommand.offlineCommand;
            if (command == null) {
                command = CommandOuterClass.Command.getDefaultInstance();
            }
        }
        // The binder is fetched from the dispatcher on each dispatch, not kept in a field.
        return (CommandResult) ((ModelBinder) dispatcher.get()).bind(command, context);
    }

    @Override
    public final CommandResult resolveCommand(Object connectivityDependentCommand, CommandTraceArgs context) {
        return resolveConnectivityDependent((ConnectivityDependentCommand) connectivityDependentCommand, context);
    }

    @Override
    public final CommandResult resolveFromBytes(NativeCommandMessage commandMessage, CommandTraceArgs context) {
        Object extensionValue;
        try {
            UpbMessage upbMessage = commandMessage.message;
            // jniEncode turns the native message into serialized bytes so they can be parsed as a
            // Command.
            byte[] bytes = upbMessage.jniEncode(upbMessage.a, upbMessage.b.b);
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
            generatedRegistry.add(ConnectivityDependentCommand.extension);
            // Parsing with the generated registry lets the ConnectivityDependentCommand extension
            // be read as a typed field. Bad bytes throw InvalidProtocolBufferException, which is caught
            // below.
            CommandOuterClass.Command command = (CommandOuterClass.Command) LiteMessage.parseFrom(CommandOuterClass.Command.DEFAULT_INSTANCE, bytes, generatedRegistry);
            GeneratedMessageLite.GeneratedExtension checkIsLite = LiteMessage.checkIsLite(ConnectivityDependentCommand.extension);
            if (checkIsLite.getContainingTypeDefaultInstance() != command.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            // If the Command has no such extension, the default ConnectivityDependentCommand is
            // used. Its presence bits are clear, so resolving it returns the "missing online
            // command" or "missing offline command" failure.
            extensionValue = command.getExtension(checkIsLite);
        } catch (InvalidProtocolBufferException e) {
            // Parse and extension errors are wrapped in a FailedCommandResult instead of being
            // thrown.
            FailedCommandResult failed = new FailedCommandResult(e);
            Function3 hook = ReactiveHooks.errorAssemblyHook;
            return failed;
        }
        return resolveConnectivityDependent((ConnectivityDependentCommand) extensionValue, context);
    }
}
