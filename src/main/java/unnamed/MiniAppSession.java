/*
 * A mini app session: the activity state that the mini app bridges of the session configure,
 * reset and post events to.
 */
package unnamed;

public final class MiniAppSession {
    public final MiniAppSessionState state;

    public MiniAppSession(MiniAppSessionState state) {
        this.state = state;
    }
}
