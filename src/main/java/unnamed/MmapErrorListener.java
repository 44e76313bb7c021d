package unnamed;

/**
 * Told about a failed memory-map operation ("mmap", "unmap", ...) and its exception.
 */
public interface MmapErrorListener {
    void accept(String operation, Exception exception);
}
