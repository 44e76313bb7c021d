/*
 * The metadata entry under which a companion slot keeps the id of the ad it accompanies
 * (WatchNextAdsSupplier); its class is the key, the id its value.
 */
package unnamed;

public final class AdIdentifierMetadata implements SlotMetadataEntry {
    public final String adId;

    public AdIdentifierMetadata(String adId) {
        this.adId = adId;
    }

    @Override
    public Object value() {
        return this.adId;
    }
}
