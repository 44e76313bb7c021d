package unnamed;

/**
 * The key under which a slot or layout keeps the player response it was made for; its class is
 * the key of the entry in the ad context map, the response its value.
 */
public final class PlayerResponseKey implements SlotMetadataEntry {
    public final Object playerResponse;

    public PlayerResponseKey(Object playerResponse) {
        this.playerResponse = playerResponse;
    }

    @Override
    public Object value() {
        return this.playerResponse;
    }
}
