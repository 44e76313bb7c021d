/*
 * The codec output-surface workaround turned on by experiment 45856429, with the player's analytics
 * config it was made from.
 */
package unnamed;

public final class CodecWorkaround {
    public final PlayerConfig config;

    public CodecWorkaround(PlayerConfig config) {
        this.config = config;
    }
}
