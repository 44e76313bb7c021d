package unnamed;

/**
 * Builds a ConnectivityStatus; it starts from the shared default instance.
 */
public final class ConnectivityStatusBuilder extends MessageBuilder {
    public ConnectivityStatusBuilder() {
        super(ConnectivityStatus.DEFAULT_INSTANCE);
    }
}
