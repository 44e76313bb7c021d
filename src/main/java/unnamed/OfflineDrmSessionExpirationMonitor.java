/*
 * Bundles the OfflineStore, clock and bvbr dispatcher that DrmSessionExpirationUpdater reads
 * through its playerContext field.
 */
package unnamed;

public final class OfflineDrmSessionExpirationMonitor {
    public final OfflineStore sessionManager;
    public final Clock3 clock;
    public final bvbr dispatcher;

    public OfflineDrmSessionExpirationMonitor(OfflineStore sessionManager, Clock3 clock, bvbr dispatcher) {
        this.sessionManager = sessionManager;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }
}
