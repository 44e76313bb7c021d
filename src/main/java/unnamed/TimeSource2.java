/*
 * The time source a player and its state reporter are built with (PlayerDependencies.loadController,
 * PlaybackStateReporter.clock). The offline cache supplier registers itself with it
 * (OfflineCacheSupplierFactory); no file shows what the source then does with a supplier.
 */
package unnamed;

public interface TimeSource2 {
    void registerSupplier(Object supplier);
}
