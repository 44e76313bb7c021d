/*
 * Moves a collection's offset in response to CollectionCommand extensions and pushes the result to
 * a DirectUpdateDataRelay. Commands arrive typed through handleCommand or as a upb message through
 * parseAndSend, which parses a Command and extracts the extension; both end in parseAndHandle.
 * That method reads the CollectionState2 extension from the caller's sender state, updates the
 * stored offset by the command direction, clamps it to the content extent, and, only if it
 * changed, writes it back as a CollectionStateData extension and sends the serialized sender state
 * under the command's targetId. The offset persists across calls on one handler instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.CollectionCommand.Dimensions;

public final class CollectionSenderCommandHandler implements ServiceClient {
    /**
     * Current vertical offset, starting at 0; the direction branches keep it between -extent and 0
     * whenever extent is not negative.
     */
    private float offset = 0.0f;
    private final DirectUpdateDataRelay relay;

    public CollectionSenderCommandHandler(DirectUpdateDataRelay relay) {
        this.relay = relay;
    }

    @Override
    public final GeneratedMessageLite.GeneratedExtension getExtension() {
        return CollectionCommand.EXTENSION;
    }

    @Override
    public final CollectionState getInitialState() {
        // No initial collection state is supplied; callers get null.
        return null;
    }

    @Override
    public final CommandResult handleCommand(Object command, CommandCallbacks callbacks) {
        return parseAndHandle((CollectionCommand) command, callbacks);
    }

    @Override
    public final CommandResult parseAndSend(UpbHolder proto, CommandCallbacks ctx) {
        try {
            UpbMessage message = proto.message;
            // Same extraction as the SendCommand handler: re-encode the upb message, parse it as
            // Command, and reject an extension meant for another type with
            // IllegalArgumentException.
            byte[] bytes = message.jniEncode(message.a, message.b.b);
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            CommandOuterClass.Command result = (CommandOuterClass.Command) LiteMessage.parseFrom(
                CommandOuterClass.Command.DEFAULT_INSTANCE,
                bytes,
                generatedRegistry
            );

            GeneratedMessageLite.GeneratedExtension descriptor = LiteMessage.checkIsLite(CollectionCommand.EXTENSION);

            if (descriptor.getContainingTypeDefaultInstance() != result.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            Object commandData = result.getExtension(descriptor);

            return parseAndHandle((CollectionCommand) commandData, ctx);
        } catch (InvalidProtocolBufferException e) {
            FailedCommandResult failed = new FailedCommandResult(e);
            Function3 hook = RxHooks.onCompletableAssembly;
            return failed;
        }
    }

    public final CommandResult parseAndHandle(CollectionCommand command, CommandCallbacks callbacks) {
        // A missing dimensions message is treated as the default instance, and an unknown
        // direction number (forNumber returning 0) as direction 1, which leaves the offset
        // unchanged.
        String senderKey = command.targetId;
        Dimensions contentSize = command.dimensions;
        if (contentSize == null) {
            contentSize = Dimensions.DEFAULT_INSTANCE;
        }
        int dir = CollectionDirections.forNumber(command.direction);
        if (dir == 0) {
            dir = 1;
        }

        SenderStateOuterClass$SenderState senderState = ((CallbackSource) callbacks).senderState;
        CommandResult outcome;
        // The update needs both the sender state and its CollectionState2 extension; if either is
        // missing, control falls through to the FailedCommandResult at the end.
        if (senderState != null) {
            GeneratedMessageLite.GeneratedExtension descriptor = LiteMessage.checkIsLite(CollectionState2.EXTENSION);

            if (descriptor.getContainingTypeDefaultInstance() != senderState.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }

            if (senderState.hasExtension(descriptor)) {
                GeneratedMessageLite.GeneratedExtension descriptor2 = LiteMessage.checkIsLite(CollectionState2.EXTENSION);

                if (descriptor2.getContainingTypeDefaultInstance() != senderState.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }


                CollectionState2 collectionState = (CollectionState2) senderState.getExtension(descriptor2);

                // floatVar0 keeps the offset from before the update for the change check;
                // floatVar1 is the delta's y and floatVar2 the position's y, each read from the
                // default Bounds when the message is unset.
                float floatVar0 = this.offset;
                Bounds delta = collectionState.delta;
                float floatVar1 = (delta == null ? Bounds.DEFAULT_INSTANCE : delta).y;
                Bounds position = collectionState.position;
                float floatVar2 = (position == null ? Bounds.DEFAULT_INSTANCE : position).y;
                float minOffset = -contentSize.extent;

                // Direction 2 (case 1) jumps to the negated position, and direction 4 (case 3)
                // moves by the delta; every other direction keeps the offset.
                switch (--dir) {
                    case 1:
                        // Example with extent 1000: position.y 250 gives -250; position.y -30
                        // gives 30, clamped to 0; position.y 1500 gives -1500, clamped to -1000.
                        float endOffset = -floatVar2;
                        this.offset = endOffset;

                        if (endOffset < minOffset) {
                            this.offset = minOffset;
                        } else if (endOffset > 0.0f) {
                            this.offset = 0.0f;
                        }
                        break;
                    case 3:
                        // Example with extent 1000 and offset -200: delta.y 100 gives -300, kept
                        // when position.y is non-zero; delta.y -300 gives 100, reset to 0; any
                        // result below -1000 clamps to -1000. A zero position.y always resets to
                        // 0.
                        float boundsEnd = this.offset - floatVar1;
                        if ((floatVar2 == 0.0f) || (boundsEnd >= 0.0f)) {
                            this.offset = 0.0f;
                        } else {
                            if (boundsEnd < minOffset) {
                                this.offset = minOffset;
                            } else if (boundsEnd < 0.0f) {
                                this.offset = boundsEnd;
                            }
                        }
                        break;
                    default:
                        break;
                }

                // An unchanged offset, such as the same position twice, returns an empty result
                // and sends nothing.
                if (floatVar0 == this.offset) {
                    CommandResult empty = EmptyCompletable.INSTANCE;
                    Function3 hook = RxHooks.onCompletableAssembly;
                    return empty;
                }

                // The builder starts from senderState, so its other fields and extensions carry
                // over and only CollectionStateData is set.
                SenderStateBuilder state = (SenderStateBuilder) senderState.toBuilder();

                CollectionStateDataBuilder builder = (CollectionStateDataBuilder) CollectionStateData.DEFAULT_INSTANCE.newBuilderForType();

                // The bounds carry x 0 and y the new offset, with presence bits 1 and 2 marking
                // both as set.
                BoundsBuilder accumulator = (BoundsBuilder) Bounds.DEFAULT_INSTANCE.newBuilderForType();
                accumulator.ensureMutable();
                Bounds startInstance = (Bounds) accumulator.instance();
                startInstance.presenceBits |= 1;
                startInstance.x = 0.0F;
                float localOffset = this.offset;
                accumulator.ensureMutable();
                Bounds offsetInstance = (Bounds) accumulator.instance();
                offsetInstance.presenceBits |= 2;
                offsetInstance.y = localOffset;
                builder.ensureMutable();
                CollectionStateData dataInstance = (CollectionStateData) builder.instance();
                Bounds bounds = (Bounds) accumulator.build();
                bounds.getClass();
                dataInstance.bounds = bounds;
                dataInstance.presenceBits |= 1;

                CollectionStateData collectionStateData = (CollectionStateData) builder.build();
                GeneratedMessageLite.GeneratedExtension descriptor3 = LiteMessage.checkIsLite(CollectionStateData.EXTENSION);
                if (descriptor3.getContainingTypeDefaultInstance() != state.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                state.ensureMutable();
                // Setting the field replaces any CollectionStateData already present in the sender
                // state.
                state.setExtension(descriptor3, collectionStateData);

                // The relay receives the command's targetId and the whole serialized sender state,
                // not just the new bounds.
                this.relay.send(senderKey, ((SenderStateOuterClass$SenderState) state.build()).toByteArray());

                outcome = EmptyCompletable.INSTANCE;
                Function3 hook = RxHooks.onCompletableAssembly;
                return outcome;
            }
        }

        // A missing sender state or extension is reported as a FailedCommandResult, not thrown.
        Throwable error = new Throwable("SenderState is missing CollectionSenderState.");
        FailedCommandResult failed = new FailedCommandResult(error);
        Function3 hook = RxHooks.onCompletableAssembly;
        outcome = failed;
        return outcome;
    }
}
