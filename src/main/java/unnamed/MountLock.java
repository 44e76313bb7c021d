/*
 * The gate a MountFactory checks before it makes content (MountContextProvider,
 * ConversionContextProvider): check() passes while the factory is open and throws
 * IllegalStateException once release() has closed it. No file of the tree releases a factory yet.
 */
package unnamed;

public final class MountLock {
    private volatile boolean released;

    public void check() {
        if (released) {
            throw new IllegalStateException("The mount factory is released");
        }
    }

    public void release() {
        released = true;
    }
}
