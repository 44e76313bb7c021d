/*
 * Receives the clear notification and then the item-change notification that AdSlotEventDispatcher
 * sends for one event type.
 */
package unnamed;

import java.util.List;

public interface AdSlotEventListener {
    void onSlotItemsChanged(int eventType, ExternalContext externalContext, List items);

    void onSlotCleared(int eventType, ExternalContext externalContext);
}
