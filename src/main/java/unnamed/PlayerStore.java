/*
 * The store of the player's state that the streaming request factory is handed (and that the
 * picture-in-picture checker reads: the activity and the player's layout). No file builds one yet,
 * and the request factory reads no member of it.
 */
package unnamed;

public final class PlayerStore {
    /** The activity the player is shown in, through the app's reference to it. */
    public final ActivityRef activityHolder;
    /** How the player is laid out (NONE until it is). */
    public final PlayerLayoutState layoutState = new PlayerLayoutState();

    public PlayerStore(ActivityRef activityHolder) {
        this.activityHolder = activityHolder;
    }
}
