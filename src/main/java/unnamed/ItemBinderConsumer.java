/*
 * Hands one fixed ItemList to each PanelContent it receives by calling setItems, so repeated calls
 * bind the same list instance.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class ItemBinderConsumer implements Consumer {
    public final ItemList items;

    public ItemBinderConsumer(ItemList items) {
        this.items = items;
    }

    @Override
    public final void accept(Object obj) {
        ((PanelContent) obj).setItems(this.items);
    }

    /**
     * Composition is delegated to the desugared default andThen helper.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
