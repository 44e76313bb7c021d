/*
 * The status of an experiment flag group: whether it is enabled, its version and revision (read
 * only in offset checks), the config source it loads from and the client context whose settings
 * carry the experiment flags.
 */
package unnamed;

public final class ExperimentStatus {
    public boolean enabled;
    public int version;
    public int revision;
    public ConfigSource config;
    public ClientContext clientContext;
}
