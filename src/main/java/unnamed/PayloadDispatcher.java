/*
 * Dispatches the raw data of a command to the element that sent it: its receiver hands the bytes
 * for a target to the command's callback (PayloadDeliveryTask calls it from CommandHandler's
 * delivery route). No file shows a target changing where the bytes go, so each reaches the
 * callback as it is.
 */
package unnamed;

public final class PayloadDispatcher {
    public final Receiver receiver = new Receiver();

    /** What takes the bytes of a delivery. */
    public static final class Receiver {
        public void deliver(DeliveryTarget target, CommandCallback callback, byte[] bytes) {
            callback.deliverBytes(bytes);
        }
    }
}
