/*
 * Returns the shared MediaDiskCache.DIRECTORY_SPEC on every get and never creates a new spec.
 */
package unnamed;

public final class TtlDirectorySpecProvider implements Factory {
    @Override
    public final Object get() {
        TtlDirectorySpec spec = MediaDiskCache.DIRECTORY_SPEC;
        return spec;
    }
}
