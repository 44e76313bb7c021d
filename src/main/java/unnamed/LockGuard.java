/*
 * What ElementsInteractionLogger holds while it reads or writes its element maps: close() gives
 * back what was taken (a lock's unlock, or nothing where the instance monitor serializes).
 */
package unnamed;

public interface LockGuard extends AutoCloseable {
    @Override
    void close();
}
