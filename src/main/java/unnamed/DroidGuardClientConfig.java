/*
 * Builds a flag store and a PhenotypeConfig for the client package when the class loads, and
 * resolves that package's name on demand. DroidGuardPackageNameFunction, handed to the store
 * options, calls getDroidGuardPackageName with a Context. The first resolved name is cached in a
 * volatile field shared by all callers. FlowsTelemetryFlag and InteractionEventQueueSizeFlag bind
 * their flags to droidGuardConfig.
 */
package unnamed;

import android.content.Context;

public final class DroidGuardClientConfig {
    public static final PhenotypeConfig droidGuardConfig;

    private static final PhenotypeFlagStore clientConfigFlags;
    private static volatile String cachedPackageName;

    private DroidGuardClientConfig() {
    }

    static {
        // Resolves the package name for the flag store
        DroidGuardPackageNameFunction packageNameFunction = new DroidGuardPackageNameFunction();
        DefaultCodecs codecs = DefaultCodecs.DEFAULT;

        // Build FlagStore with options
        ImmutableStringList flagNames = ImmutableStringList.copyOf(
            ImmutableStringList.of(3, "DROIDGUARD", "DROIDGUARD_ONDEVICE", "STREAMZ_DROIDGUARD")
        );
        FlagStoreOptions options = new FlagStoreOptions(packageNameFunction, false, false, flagNames);
        clientConfigFlags = new PhenotypeFlagStore(options);

        droidGuardConfig = new PhenotypeConfig("com.google.android.gms.droidguardclient", clientConfigFlags);
        cachedPackageName = null;
    }

    public static String getDroidGuardPackageName(Context context) {
        // Copies the volatile into a local so the fast path reads it once. The recheck under the
        // class lock keeps two racing threads from both resolving.
        String result = cachedPackageName;
        if (result == null) {
            synchronized (DroidGuardClientConfig.class) {
                result = cachedPackageName;
                if (result == null) {
                    result = PackageNameResolver.resolve(context, "com.google.android.gms.droidguardclient");
                    cachedPackageName = result;
                }
            }
        }
        return result;
    }
}
