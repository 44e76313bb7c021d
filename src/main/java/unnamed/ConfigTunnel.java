/*
 * The player config a component reads its flags through: the config source whose client config
 * holds the flags (configHolder; none until set) and the generation the reads are counted at.
 */
package unnamed;

public class ConfigTunnel {
    public int generation;
    public ConfigSource configHolder;

    public ConfigTunnel(ConfigSource configHolder) {
        this.configHolder = configHolder;
    }
}
