/*
 * The options a playback's components are built with: an optional binding supplies them, else
 * PlayerOptionsBuilder builds them with every field marked set. No caller reads a field of them,
 * so none is listed; DEFAULT (also DEFAULT_INSTANCE, defaultInstance) is the shared default.
 */
package unnamed;

public final class PlayerOptions {
    public static final PlayerOptions DEFAULT = new PlayerOptions();
    public static final PlayerOptions DEFAULT_INSTANCE = DEFAULT;
    public static final PlayerOptions defaultInstance = DEFAULT;

    public PlayerOptions() {
    }
}
