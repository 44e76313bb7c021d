/*
 * The metadata entry under which a slot or layout keeps the player config of its layout renderer; its class is
 * the key, the config its value.
 */
package unnamed;

public final class PlayerConfigParam implements SlotMetadataEntry {
    public final PlayerConfigMessage playerConfig;

    public PlayerConfigParam(PlayerConfigMessage playerConfig) {
        this.playerConfig = playerConfig;
    }

    @Override
    public Object value() {
        return this.playerConfig;
    }
}
