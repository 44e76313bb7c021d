/*
 * The metadata entry under which a slot keeps the player config of its watch next response; its class
 * is the key, the config its value.
 */
package unnamed;

public final class PlayerConfigMetadata implements SlotMetadataEntry {
    public final PlayerConfigMessage playerConfig;

    public PlayerConfigMetadata(PlayerConfigMessage playerConfig) {
        this.playerConfig = playerConfig;
    }

    @Override
    public Object value() {
        return this.playerConfig;
    }
}
