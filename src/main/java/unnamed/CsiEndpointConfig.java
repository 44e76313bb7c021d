package unnamed;

/**
 * The CSI (latency) endpoint config: the URL latency pings go to, empty when unset.
 */
public final class CsiEndpointConfig {
    public static final CsiEndpointConfig DEFAULT_INSTANCE = new CsiEndpointConfig();

    public String endpointUrl = "";
}
