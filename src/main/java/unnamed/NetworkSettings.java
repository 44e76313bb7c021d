/*
 * The network settings read at start-up: whether networking features are enabled.
 */
package unnamed;

public final class NetworkSettings {
    public final boolean enabled;

    public NetworkSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
