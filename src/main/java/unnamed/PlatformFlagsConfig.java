package unnamed;

/**
 * Holds the flag config shared by the notifications platform flag classes. It cannot be
 * instantiated.
 */
public final class PlatformFlagsConfig {
    public static final PhenotypeConfig platformConfig =
            new PhenotypeConfig("com.google.android.libraries.notifications.platform");
    /**
     * Public and volatile because PlatformPackageNameFunction writes it from outside this class
     * and reads it without the lock.
     */
    public static volatile String cachedPackageName;

    private PlatformFlagsConfig() {
    }
}
