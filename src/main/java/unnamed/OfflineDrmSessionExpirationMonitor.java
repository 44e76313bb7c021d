/*
 * Bundles the OfflineStore, clock and RxFlowable dispatcher that DrmSessionExpirationUpdater reads
 * through its playerContext field.
 */
package unnamed;

public final class OfflineDrmSessionExpirationMonitor {
    public final OfflineStore sessionManager;
    public final Clock3 clock;
    public final RxFlowable dispatcher;

    public OfflineDrmSessionExpirationMonitor(OfflineStore sessionManager, Clock3 clock, RxFlowable dispatcher) {
        this.sessionManager = sessionManager;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }
}
