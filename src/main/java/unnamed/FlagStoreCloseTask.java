/*
 * Runs as the registry's scheduled close task. It refreshes every registered store marked
 * deferUntilUnlocked, then clears closeFuture so scheduleClose can queue another run.
 */
package unnamed;

import java.util.Collection;

public final class FlagStoreCloseTask implements Runnable {
    @Override
    public final void run() {
        FlagStoreRegistry registry = this.registry;

        Collection values = registry.entries.values();
        for (Object obj : values) {
            FlagStoreEntry value = (FlagStoreEntry) obj;
            PhenotypeFlagStore store = value.store;
            if (store.deferUntilUnlocked) {
                store.refresh();
            }
        }

        // Cleared under the registry monitor, the same lock scheduleClose holds while checking and
        // setting closeFuture.
        synchronized (registry) {
            registry.closeFuture = null;
        }
    }

    public final FlagStoreRegistry registry;

    public FlagStoreCloseTask(FlagStoreRegistry registry) {
        this.registry = registry;
    }
}
