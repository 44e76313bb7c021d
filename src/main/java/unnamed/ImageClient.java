package unnamed;

/**
 * Loads images; its caches can be cleared when memory runs low.
 */
public interface ImageClient {
    void clearCaches();
}
