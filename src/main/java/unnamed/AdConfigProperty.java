/*
 * The metadata entry under which an in-player slot keeps the ad config its renderer's extension
 * details carry (AdExtension); its class is the key, the config its value.
 */
package unnamed;

public final class AdConfigProperty implements SlotMetadataEntry {
    public final AdConfigMessage adConfig;

    public AdConfigProperty(AdConfigMessage adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public Object value() {
        return this.adConfig;
    }
}
