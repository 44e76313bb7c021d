package unnamed;

/** Creates {@link PipEligibilityChecker} instances. */
public final class PipEligibilityCheckerFactory implements btvn {

    private final btvs lifecycleRegistrarProvider;
    private final btvs lifecycleStoreProvider;
    private final btvs playerStoreProvider;
    private final btvs settingsStoreProvider;
    private final btvs schedulerProvider;
    private final btvs flagsStoreProvider;

    public PipEligibilityCheckerFactory(
            btvs lifecycleRegistrarProvider,
            btvs lifecycleStoreProvider,
            btvs playerStoreProvider,
            btvs settingsStoreProvider,
            btvs schedulerProvider,
            btvs flagsStoreProvider) {
        this.lifecycleRegistrarProvider = lifecycleRegistrarProvider;
        this.lifecycleStoreProvider = lifecycleStoreProvider;
        this.playerStoreProvider = playerStoreProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.flagsStoreProvider = flagsStoreProvider;
    }

    /**
     * Builds a new checker on each call, and resolves every dependency at that moment.
     */
    @Override
    public Object get() {
        // The registrar provider must be a btvl whose delegate is already set. Otherwise get()
        // throws IllegalStateException.
        btvs provider2 =
                ((btvl) lifecycleRegistrarProvider).a;
        if (provider2 == null) {
            throw new IllegalStateException();
        }
        return new PipEligibilityChecker(
                (LifecycleRegistrar) provider2.get(),
                (LifecycleStore) lifecycleStoreProvider.get(),
                (PlayerStore) playerStoreProvider.get(),
                (SettingsStore) settingsStoreProvider.get(),
                (Scheduler) schedulerProvider.get(),
                (RxTaskScheduler) flagsStoreProvider.get());
    }
}
