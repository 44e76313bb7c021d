/*
 * The notifications part of the client config, handed whole to the classes that need it. Its
 * readers take the experiment values from the current config of its config source; revision
 * counts its updates.
 */
package unnamed;

public final class NotificationsClientConfig {
    public int revision;
    public ConfigSource config;
}
