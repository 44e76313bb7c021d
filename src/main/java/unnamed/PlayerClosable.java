/*
 * What the memory trim registry can empty when the system asks the app for memory: a cache of the
 * player (TrimmableLruCache) drops all its entries. LruCache's own evictAll() implements it.
 */
package unnamed;

public interface PlayerClosable {
    void evictAll();
}
