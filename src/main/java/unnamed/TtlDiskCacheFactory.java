/*
 * The factory of TtlDiskCache directories, bound as an instance: the media cache reads its
 * dependencies and makes the directory with its own time to live.
 */
package unnamed;

public final class TtlDiskCacheFactory {
    public final TtlDiskCacheDependencies dependencies;

    public TtlDiskCacheFactory(TtlDiskCacheDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
