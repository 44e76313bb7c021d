/*
 * A producer that several subscriptions share (ProducerSubscriptionTask's): register starts it for
 * a subscription's handle, setActive follows the boolean events of its event bus, and stop undoes
 * the start, dropping the handle and leaving it inactive.
 */
package unnamed;

public final class SharedProducer {
    /** The handle it was registered for; null before register and after stop. */
    public SubscriptionHandle handle;
    public boolean active;

    public void register(SubscriptionHandle handle) {
        this.handle = handle;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void stop() {
        this.handle = null;
        this.active = false;
    }
}
