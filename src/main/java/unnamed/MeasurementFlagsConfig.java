/*
 * Builds the measurement flag store, its PhenotypeConfig and a server-token string flag when the
 * class loads. Flag classes that read measurementConfig trigger this initialization before their
 * own. The public volatile cachedPackageName is filled in by MeasurementPackageNameFunction under
 * this class's lock.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag;
import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

public final class MeasurementFlagsConfig {
    public static final PhenotypeConfig measurementConfig;
    public static final FilePhenotypeFlag serverTokenFlag;
    
    private static final PhenotypeFlagStore measurementParams;
    public static volatile String cachedPackageName;

    private MeasurementFlagsConfig() {
    }

    static {
        // Resolves the package name for the flag store
        MeasurementPackageNameFunction packageNameFunction = new MeasurementPackageNameFunction();
        DefaultCodecs codecs = DefaultCodecs.DEFAULT;
        
        // Build FlagStore with options
        FlagStoreOptions options = new FlagStoreOptions(packageNameFunction, false, true, codecs);
        measurementParams = new PhenotypeFlagStore(options);

        measurementConfig = new PhenotypeConfig("com.google.android.gms.measurement", measurementParams);
        
        // Uses measurementConfig's packageName and configSource, so it must follow the config's
        // construction above; its default is empty.
        serverTokenFlag = new DeviceFlag.DeviceStringFlag(
            measurementConfig.packageName, 
            "__phenotype_server_token", 
            measurementConfig.configSource, 
            ""
        );
        cachedPackageName = null;
    }
}
