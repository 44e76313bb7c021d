/*
 * Builds a new OfflineDrmSessionExpirationMonitor on each get call. The store comes from the
 * provider held inside sessionManagerProvider and the clock from clockProvider. The scheduler
 * comes from the component reached through dispatcherProvider.
 */
package unnamed;

public final class OfflineDrmSessionExpirationMonitorFactory implements btvn {
    private final btvs sessionManagerProvider;
    private final btvs clockProvider;
    private final btvs dispatcherProvider;

    public OfflineDrmSessionExpirationMonitorFactory(btvs sessionManagerProvider, btvs clockProvider, btvs dispatcherProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // sessionManagerProvider must be a btvl whose inner provider is set; while that provider
        // is null, get throws IllegalStateException.
        btvs provider = ((btvl) this.sessionManagerProvider).a;
        if (provider != null) {
            OfflineStore offlineStore = (OfflineStore) provider.get();
            Clock3 clock3 = (Clock3) clockProvider.get();
            RxFlowable scheduler = (RxFlowable) ((ComponentImpl) ((ComponentHolder) ((ClientComponent) this.dispatcherProvider).provider.get()).component).offlineSchedulerProvider.get();
            // getClass throws NullPointerException when the scheduler is null, so a monitor is
            // never built without one.
            scheduler.getClass();
            return new OfflineDrmSessionExpirationMonitor(offlineStore, clock3, scheduler);
        }
        throw new IllegalStateException();
    }
}
