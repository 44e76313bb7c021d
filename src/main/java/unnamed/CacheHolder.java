/*
 * Holds a volatile, raw ConcurrentHashMap reference that stays null until it is assigned.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

final class CacheHolder {

    public volatile ConcurrentHashMap cache;

    public CacheHolder() {
    }

}
