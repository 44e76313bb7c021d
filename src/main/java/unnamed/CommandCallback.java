/*
 * Receives what a command sends back to the element that issued it: the command handler's
 * delivery tasks pass it the serialized payload bytes.
 */
package unnamed;

public interface CommandCallback {
    void deliverBytes(byte[] bytes);

    /**
     * Runs before CommandHandler forwards a command whose wrapper is marked to skip the player
     * flag check (with forced true). No file shows what it prepares with the settings and the
     * router, so it changes nothing (chosen).
     */
    static void prepare(SettingsStore settings, CommandRouter router, HandlerCommand command, boolean forced) {
    }
}
