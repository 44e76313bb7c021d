/*
 * Where the network signal reads its experiment values: the config response (null when there is
 * none) and the offset of its flags.
 */
package unnamed;

public final class ElementsClientConfig {
    public final ConfigSource configResponse;
    public int flagOffset;

    public ElementsClientConfig(ConfigSource configResponse) {
        this.configResponse = configResponse;
    }
}
