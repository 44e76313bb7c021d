/*
 * The stream of the client's settings (Settings2) that ExperimentValues reads them from while it
 * has none cached.
 */
package unnamed;

public abstract class SettingsStream extends ConfigStream {
}
