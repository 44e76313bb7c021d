package unnamed;

/**
 * The state a client keeps beside its ClientContext: the counters it checks, and the current
 * client config of the context (getSettings, getStatus).
 */
public class ClientState {
    public ClientContext clientContext;
    public int counter;
    public int offset;

    public ClientState(ClientContext clientContext) {
        this.clientContext = clientContext;
    }

    public final ClientConfig getSettings() {
        return this.clientContext.getSettings();
    }

    public final ClientConfig getStatus() {
        return getSettings();
    }
}
