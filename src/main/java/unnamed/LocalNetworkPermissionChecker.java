/*
 * A single boolean query; the fragment's manager implementation answers it from flags and a
 * permission check.
 */
package unnamed;

public interface LocalNetworkPermissionChecker {
    boolean hasPermission();
}
