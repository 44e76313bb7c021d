/*
 * One state of the player as PlayerStateHolder keeps it: the session in force, null while there
 * is none.
 */
package unnamed;

public final class PlayerStateRecord {
    public final SettingsSession session;

    public PlayerStateRecord(SettingsSession session) {
        this.session = session;
    }
}
