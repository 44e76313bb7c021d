/*
 * Publishes a slot change in two steps. The listener is first told that the slots for the event
 * type and context were cleared; then the supplier is evaluated and its list is delivered as the
 * new items.
 */
package unnamed;

import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class AdSlotEventDispatcher {
    private final Provider listenerProvider;

    public AdSlotEventDispatcher(Provider listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public final void dispatch(int eventType, ExternalContext externalContext, Supplier dataSupplier) {
        ProviderHolder2 holder = (ProviderHolder2) this.listenerProvider;
        ComponentProvider listenerProvider = holder.delegate;
        if (listenerProvider == null) {
            throw new IllegalStateException();
        }

        AdSlotEventListener listener1 = (AdSlotEventListener) listenerProvider.get();
        listener1.onSlotCleared(eventType, externalContext);

        // The supplier runs between the two notifications, so if it throws, the listener has been
        // cleared but receives no new items.
        List data = (List) dataSupplier.get();

        // The delegate is read again rather than reused, so the second notification goes to
        // whatever the holder supplies at this point.
        listenerProvider = holder.delegate;
        if (listenerProvider == null) {
            throw new IllegalStateException();
        }

        AdSlotEventListener listener2 = (AdSlotEventListener) listenerProvider.get();
        listener2.onSlotItemsChanged(eventType, externalContext, data);
    }
}
