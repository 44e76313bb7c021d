/*
 * Gives the offline store of the identity in force.
 */
package unnamed;

public interface OfflineStoreHolder {
    OfflineStore getStore();
}
