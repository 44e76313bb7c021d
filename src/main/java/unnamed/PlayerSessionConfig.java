/*
 * The session setting a player is built with when the hot config turns it on: its mode and the
 * session id the caller gives (never 0).
 */
package unnamed;

public final class PlayerSessionConfig {
    public final int mode;
    public final int id;

    public PlayerSessionConfig(int mode, int id) {
        this.mode = mode;
        this.id = id;
    }
}
