/*
 * The notifications client as the system tray reads it: the id of the client whose notifications
 * it posts (the "chime.client_id" extra of each tray notification).
 */
package unnamed;

public final class AccountManager2 {
    private final String clientId;

    public AccountManager2(String clientId) {
        this.clientId = clientId;
    }

    public String clientId() {
        return clientId;
    }
}
