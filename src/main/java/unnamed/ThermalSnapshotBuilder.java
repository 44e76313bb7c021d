/*
 * Builds ThermalSnapshot: the builder its new-builder operation returns.
 */
package unnamed;

public final class ThermalSnapshotBuilder extends MessageBuilder {
    public ThermalSnapshotBuilder() {
        super(ThermalSnapshot.DEFAULT_INSTANCE);
    }
}
