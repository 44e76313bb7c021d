/*
 * Holds the session, the item store and two item loaders, plus an items list that starts empty.
 */
package unnamed;

import java.time.Duration;

import java.util.Collections;
import java.util.List;

public final class ItemListState implements SectionSource {

    /**
     * Shared 60-second duration, fixed when the class loads.
     */
    public static final Duration TIMEOUT;

    static {
        Duration timeout = Duration.ofSeconds(60L);
        timeout.getClass();
        TIMEOUT = timeout;
    }

    public final ItemStore store;
    public List items;
    public final ItemLoader primaryLoader;
    public final ItemLoader secondaryLoader;
    public final ComponentSession session;

    /**
     * Store and both loaders must be non-null or construction throws NullPointerException; session
     * is stored without a check.
     */
    public ItemListState(ComponentSession session, ItemStore store, ItemLoader primaryLoader, ItemLoader secondaryLoader) {
        store.getClass();
        primaryLoader.getClass();
        secondaryLoader.getClass();
        this.session = session;
        this.store = store;
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
        this.items = Collections.emptyList();
    }

    @Override
    public final List getItems() {
        throw null;
    }
}
