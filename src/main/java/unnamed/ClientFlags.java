/*
 * The client flags a component reads its experiment config from: a ConfigSource (getConfig()
 * gives the client config, whose experimentConfig the flag readers look into).
 */
package unnamed;

public class ClientFlags extends ConfigSource {
}
