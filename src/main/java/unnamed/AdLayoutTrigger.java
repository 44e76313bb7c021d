/*
 * The metadata entry under which the below-player slot keeps the ad player config of the player
 * response's ad payload; its class is the key, the config its value.
 */
package unnamed;

public final class AdLayoutTrigger implements SlotMetadataEntry {
    public final AdPlayerConfig playerConfig;

    public AdLayoutTrigger(AdPlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    @Override
    public Object value() {
        return this.playerConfig;
    }
}
