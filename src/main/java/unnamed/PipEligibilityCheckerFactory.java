/*
 * Builds a new PipEligibilityChecker on each get(). The lifecycle registrar is resolved through a
 * ForwardingFactory's delegate, and the other five inputs come straight from their own providers.
 */
package unnamed;

/** Creates {@link PipEligibilityChecker} instances. */
public final class PipEligibilityCheckerFactory implements Factory {

    /**
     * Only cast at get() time, and its delegate is read on every call, so the delegate can be set
     * after this factory is built as long as that happens before the first get().
     */
    private final ComponentProvider lifecycleRegistrarProvider;
    private final ComponentProvider lifecycleStoreProvider;
    private final ComponentProvider playerStoreProvider;
    private final ComponentProvider settingsStoreProvider;
    /**
     * Supplies the Scheduler whose getEvents gives the player response events.
     */
    private final ComponentProvider schedulerProvider;
    /**
     * Supplies the RxTaskScheduler those response events are observed on; PipEligibilityChecker
     * throws NullPointerException at subscription time if it is null.
     */
    private final ComponentProvider flagsStoreProvider;

    public PipEligibilityCheckerFactory(
            ComponentProvider lifecycleRegistrarProvider,
            ComponentProvider lifecycleStoreProvider,
            ComponentProvider playerStoreProvider,
            ComponentProvider settingsStoreProvider,
            ComponentProvider schedulerProvider,
            ComponentProvider flagsStoreProvider) {
        this.lifecycleRegistrarProvider = lifecycleRegistrarProvider;
        this.lifecycleStoreProvider = lifecycleStoreProvider;
        this.playerStoreProvider = playerStoreProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.flagsStoreProvider = flagsStoreProvider;
    }

    @Override
    public Object get() {
        // The registrar provider must be a ForwardingFactory whose delegate is already set. Otherwise get()
        // throws IllegalStateException.
        ComponentProvider provider2 =
                ((ForwardingFactory) lifecycleRegistrarProvider).a;
        if (provider2 == null) {
            throw new IllegalStateException();
        }
        // Each get() resolves every provider again, so the checker receives whatever instances
        // those providers return at that moment.
        return new PipEligibilityChecker(
                (LifecycleRegistrar) provider2.get(),
                (LifecycleStore) lifecycleStoreProvider.get(),
                (PlayerStore) playerStoreProvider.get(),
                (SettingsStore) settingsStoreProvider.get(),
                (Scheduler) schedulerProvider.get(),
                (RxTaskScheduler) flagsStoreProvider.get());
    }
}
