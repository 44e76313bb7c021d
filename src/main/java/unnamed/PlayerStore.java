/*
 * The store of the player's state that the streaming request factory is handed (and that the
 * picture-in-picture checker reads: the activity and the player's layout; a fallback watch request
 * reads its streaming settings). No file builds one yet.
 */
package unnamed;

public final class PlayerStore {
    /** The activity the player is shown in, through the app's reference to it. */
    public final ActivityRef activityHolder;
    /** How the player is laid out (NONE until it is). */
    public final PlayerLayoutState layoutState = new PlayerLayoutState();
    /** Gives the streaming settings a fallback watch request is sent with; set by its builder. */
    public ComponentProvider settingsProvider;

    public PlayerStore(ActivityRef activityHolder) {
        this.activityHolder = activityHolder;
    }
}
