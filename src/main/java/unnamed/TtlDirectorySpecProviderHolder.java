/*
 * Holds one shared TtlDirectorySpecProvider, created when this class initializes.
 */
package unnamed;

public final class TtlDirectorySpecProviderHolder {
    public static final TtlDirectorySpecProvider INSTANCE_PROVIDER = new TtlDirectorySpecProvider();
}
