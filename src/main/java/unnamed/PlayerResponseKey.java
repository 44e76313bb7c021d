package unnamed;

/**
 * The key under which a slot or layout keeps the player response it was made for; its class is
 * the key of the entry in the ad context map.
 */
public final class PlayerResponseKey {
    public final Object playerResponse;

    public PlayerResponseKey(Object playerResponse) {
        this.playerResponse = playerResponse;
    }
}
