/*
 * The metadata entry under which an in-player slot keeps the media ad's player config
 * (MediaAd.z()); its class is the key, the config its value.
 */
package unnamed;

public final class PlayerConfigProperty implements SlotMetadataEntry {
    public final AdPlayerConfig playerConfig;

    public PlayerConfigProperty(AdPlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    @Override
    public Object value() {
        return this.playerConfig;
    }
}
