/*
 * The metadata entry under which a below-player companion slot keeps the watch-next response's
 * progress (WatchNextAdsSupplier); its class is the key, the progress its value.
 */
package unnamed;

public final class ProgressMetadata implements SlotMetadataEntry {
    public final ProgressData progress;

    public ProgressMetadata(ProgressData progress) {
        this.progress = progress;
    }

    @Override
    public Object value() {
        return this.progress;
    }
}
