/*
 * A write to the offline store that failed (OfflineStore.update).
 */
package unnamed;

public class OfflineStoreException extends Exception {
    public OfflineStoreException(String message) {
        super(message);
    }
}
