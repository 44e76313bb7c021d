/*
 * The active player's config as CommandHandler reads it: the source of the current player
 * response, whose flags gate forwarding a command (none while no player is active), and the probe
 * offset its decompiled reads test.
 */
package unnamed;

public final class ActivePlayerConfig {
    public int probeOffset;
    public PlayerResponseSource responseSource;
}
