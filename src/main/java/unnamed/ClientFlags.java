/*
 * The client flags a component reads its experiment config from: a ConfigSource (getConfig()
 * gives the client config, whose experimentConfig the flag readers look into; proto() gives that
 * experiment config, the empty one when the client config holds none).
 */
package unnamed;

public class ClientFlags extends ConfigSource {
    public ExperimentConfig proto() {
        ExperimentConfig config = getConfig().experimentConfig;
        return config != null ? config : ExperimentConfig.DEFAULT_INSTANCE;
    }
}
