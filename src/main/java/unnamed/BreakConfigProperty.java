/*
 * The metadata entry under which an in-player slot keeps the ad break config of the ad's player
 * response; its class is the key, the config its value.
 */
package unnamed;

public final class BreakConfigProperty implements SlotMetadataEntry {
    public final AdBreakConfig breakConfig;

    public BreakConfigProperty(AdBreakConfig breakConfig) {
        this.breakConfig = breakConfig;
    }

    @Override
    public Object value() {
        return this.breakConfig;
    }
}
