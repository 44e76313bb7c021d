/*
 * Deferred action that sends a HandlerCommand's target and raw data bytes, with a callback, to the
 * receiver of the owning CommandHandler's dispatcher.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class PayloadDeliveryTask implements CompletionAction {
    public final CommandHandler handler;
    public final HandlerCommand command;
    public final CommandCallback callback;

    public PayloadDeliveryTask(CommandHandler handler, HandlerCommand command, CommandCallback callback) {
        this.handler = handler;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DeliveryTarget target;
        byte[] bytes;
        HandlerCommand command = this.command;
        target = command.target;
        // A missing target is replaced by the default instance, so deliver never receives a null
        // target.
        if (target == null) {
            target = DeliveryTarget.DEFAULT_INSTANCE;
        }
        // Bit 8 of bitField must be set for data to be read. Without it, or when data is empty, a
        // shared empty array is delivered instead of a copy.
        if (command == null || (command.bitField & 8) == 0) {
            bytes = ProtoBytes.EMPTY_BYTE_ARRAY;
        } else {
            ByteString data = command.data;
            int size = data.size();
            if (size == 0) {
                bytes = ProtoBytes.EMPTY_BYTE_ARRAY;
            } else {
                // Non-empty data is copied into a new array of the same size. For example, 5 bytes
                // are copied from offset 0 into indices 0 to 4.
                byte[] copy = new byte[size];
                data.copyTo(copy, 0, 0, size);
                bytes = copy;
            }
        }
        this.handler.dispatcher.receiver.deliver(target, this.callback, bytes);
    }
}
