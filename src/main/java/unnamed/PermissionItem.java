/*
 * The row of the media-route chooser that asks for the local network permission
 * (RouteListManager adds it while the permission is not granted). One instance is shared.
 */
package unnamed;

public final class PermissionItem {
    public static final PermissionItem instance = new PermissionItem();

    private PermissionItem() {
    }
}
