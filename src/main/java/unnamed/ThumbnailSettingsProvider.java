/*
 * Returns the thumbnail settings from the player config when bit 0x20000000 of the image settings
 * flags is set, otherwise null. The snapshot holder must have a bound delegate.
 */
package unnamed;

public final class ThumbnailSettingsProvider implements Factory, Provider2 {
    /**
     * Public because MediaRendererFactory reads this field directly and repeats the same lookup.
     */
    public final Provider2 snapshotProvider;

    public ThumbnailSettingsProvider(Provider2 snapshotProvider) {
        this.snapshotProvider = snapshotProvider;
    }

    @Override
    public final Object get() {
        Provider2 snapshotDelegate = ((ProviderHolder2) this.snapshotProvider).delegate;
        if (snapshotDelegate == null) {
            throw new IllegalStateException();
        }
        ClientConfig configHolder = ((ClientConfig) snapshotDelegate.get()).getConfig();
        ThumbnailSettings thumbnailSettings = null;

        if (configHolder != null) {
            ImageSettings imageSettings = configHolder.imageSettings;
            // A null imageSettings is read as ImageSettings.DEFAULT. For example, flags 0x20000001
            // pass the test, while 0x00000001 leaves the result null.
            if (((imageSettings == null ? ImageSettings.DEFAULT : imageSettings).flags & 0x20000000) != 0) {
                ImageSettings currentImageSettings = configHolder.imageSettings;
                thumbnailSettings = (currentImageSettings == null ? ImageSettings.DEFAULT : currentImageSettings).thumbnail;
                // Once the bit is set the result is never null: an absent thumbnail entry becomes
                // ThumbnailSettings.DEFAULT.
                if (thumbnailSettings == null) {
                    thumbnailSettings = ThumbnailSettings.DEFAULT;
                }
            }
        }

        return thumbnailSettings;
    }
}
