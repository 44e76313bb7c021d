/*
 * Builds a new OfflineDrmSessionExpirationMonitor on each get call. The store comes from the
 * provider held inside sessionManagerProvider and the clock from clockProvider. The scheduler
 * comes from the component reached through dispatcherProvider.
 */
package unnamed;

public final class OfflineDrmSessionExpirationMonitorFactory implements Factory {
    private final ComponentProvider sessionManagerProvider;
    private final ComponentProvider clockProvider;
    private final ComponentProvider dispatcherProvider;

    public OfflineDrmSessionExpirationMonitorFactory(ComponentProvider sessionManagerProvider, ComponentProvider clockProvider, ComponentProvider dispatcherProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // sessionManagerProvider must be a ForwardingFactory whose inner provider is set; while that provider
        // is null, get throws IllegalStateException.
        ComponentProvider provider = ((ForwardingFactory) this.sessionManagerProvider).a;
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
