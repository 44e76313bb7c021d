package unnamed;

/**
 * Builds a NetworkSignal; it starts from the shared default instance.
 */
public final class NetworkSignalBuilder extends MessageBuilder {
    public NetworkSignalBuilder() {
        super(NetworkSignal.DEFAULT_INSTANCE);
    }
}
