package unnamed;

/**
 * The source of the common client config under the name the network code gives it: the same
 * ConfigSource, whose getConfig() is the current config.
 */
public class CommonConfigs extends ConfigSource {
}
