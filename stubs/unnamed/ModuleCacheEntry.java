/*
 * Stands for the ads SDK's record of a signal module kept on the device (not served): its version,
 * the folder name SignalProvider looks in. (The first commit names it CacheEntry, which is the
 * tree's cached response, another thing.)
 */
package unnamed;

public final class ModuleCacheEntry {
    public final String version;

    public ModuleCacheEntry(String version) {
        this.version = version;
    }
}
