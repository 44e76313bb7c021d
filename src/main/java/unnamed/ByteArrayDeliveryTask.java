/*
 * Deferred action that serializes a PayloadMessage with toByteArray when it runs, then passes the
 * bytes to the callback's deliverBytes.
 */
package unnamed;

public final class ByteArrayDeliveryTask implements CompletionAction {
    public final CommandCallback callback;
    public final PayloadMessage message;

    public ByteArrayDeliveryTask(CommandCallback callback, PayloadMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.deliverBytes(this.message.toByteArray());
    }
}
