/*
 * A media cache's storage could not give what was asked of it (a metadata file that is not whole).
 */
package unnamed;

public final class CacheStorageException extends Exception {
    public CacheStorageException(String message) {
        super(message);
    }
}
