/*
 * The player that owns a PlayerStreamSession, as its listeners reach it: context holds the
 * settings (experiment values, config snapshot source) their flags are read from.
 */
package unnamed;

public final class StreamSessionHost {
    public final PlayerSettingsHolder context;

    public StreamSessionHost(PlayerSettingsHolder context) {
        this.context = context;
    }
}
