/*
 * Tells whether the app has the local network permission that casting needs.
 */
package unnamed;

public interface LnpPermissionChecker {
    boolean hasPermission();
}
