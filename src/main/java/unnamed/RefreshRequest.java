/*
 * A request to bring one system tray notification up to date (TrayUpdater.update): the tag the
 * notification is posted under.
 */
package unnamed;

public final class RefreshRequest {
    public final String tag;

    public RefreshRequest(String tag) {
        this.tag = tag;
    }
}
