/*
 * Names one posted notification: its tag, its id and the id of the client that posted it.
 */
package unnamed;

public final class NotificationIdentity implements NotificationParams {
    public final String tag;
    public final int id;
    public final String clientId;

    public NotificationIdentity(String tag, int id, String clientId) {
        this.tag = tag;
        this.id = id;
        this.clientId = clientId;
    }
}
