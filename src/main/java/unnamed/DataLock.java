/*
 * A lock that a LockingDataSource holds from open to close.
 */
package unnamed;

public interface DataLock {
    void acquire();

    void release();
}
