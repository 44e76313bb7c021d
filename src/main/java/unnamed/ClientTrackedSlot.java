/*
 * Holds a slot request together with its time range and external context. active is the only
 * mutable field and starts false.
 */
package unnamed;

public final class ClientTrackedSlot {
    public final AdSlotRequest slot;
    public final AdTimeRange timeRange;
    public final ExternalContext externalContext;
    public boolean active;

    public ClientTrackedSlot(AdSlotRequest slot, AdTimeRange timeRange, ExternalContext externalContext) {
        this.slot = slot;
        this.timeRange = timeRange;
        this.externalContext = externalContext;
    }
}
