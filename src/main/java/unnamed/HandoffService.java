/*
 * The service a handoff command is sent to: its client.
 */
package unnamed;

public final class HandoffService {
    public final Client client;

    public HandoffService(Client client) {
        this.client = client;
    }
}
