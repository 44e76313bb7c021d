/*
 * Refreshes one store. A store marked deferUntilUnlocked is not refreshed while the user is
 * locked; instead the registry schedules its close task, which refreshes such stores after unlock.
 */
package unnamed;

public final class FlagStoreRefreshTask implements Runnable {
    @Override
    public final void run() {
        if (this.store.deferUntilUnlocked) {
            FlagStoreConfig sharedConfiguration = this.store.config;

            // Wait for the user to unlock before refreshing.
            if (!DirectBootHelper.isUserUnlocked(sharedConfiguration.context)) {
                PhenotypeFlagStore.registry.scheduleClose(sharedConfiguration);
                return;
            }
        }

        this.store.refresh();
    }

    public final PhenotypeFlagStore store;

    public FlagStoreRefreshTask(PhenotypeFlagStore store) {
        this.store = store;
    }
}
