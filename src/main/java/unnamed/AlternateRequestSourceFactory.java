/*
 * Builds a MediaFetchRequest like RequestSourceFactory does, but passes false as the third
 * argument and uses MedialibModule$$ExternalSyntheticLambda8 as the replacement supplier. The
 * replacement happens unless key 45369959L in the requestState snapshot is a true boolean.
 * Dependencies are resolved in a different order, which changes which providers run before an
 * unbound holder throws.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda8;
import com.google.common.base.Supplier;

import java.util.Collections;

public final class AlternateRequestSourceFactory implements Factory {
    private final Provider2 errorLoggerProvider;
    private final Provider2 playerConfigSupplierProvider;
    private final Provider2 requestSourceProvider;
    private final Provider2 cacheContextProvider;
    private final Provider2 supplierProvider;

    public AlternateRequestSourceFactory(Provider2 errorLoggerProvider, Provider2 playerConfigSupplierProvider, Provider2 requestSourceProvider, Provider2 cacheContextProvider, Provider2 supplierProvider) {
        this.errorLoggerProvider = errorLoggerProvider;
        this.playerConfigSupplierProvider = playerConfigSupplierProvider;
        this.requestSourceProvider = requestSourceProvider;
        this.cacheContextProvider = cacheContextProvider;
        this.supplierProvider = supplierProvider;
    }

    @Override
    public final MediaRequestSource get() {
        // The error logger holder is checked first, so an unbound logger throws before the request
        // source or the player config supplier are touched.
        Provider2 errorLoggerDelegate = ((ProviderHolder2) this.errorLoggerProvider).delegate;
        if (errorLoggerDelegate != null) {
            ErrorLogger errorLogger = (ErrorLogger) errorLoggerDelegate.get();
            PlayerConfigModel.PlayerConfigSupplier playerConfigSupplier = (PlayerConfigModel.PlayerConfigSupplier) this.playerConfigSupplierProvider.get();
            // Here the request source is fetched after the logger and player config supplier,
            // unlike in RequestSourceFactory.
            var src = ((RequestSourceProvider) requestSourceProvider).get();
            CacheContextBase cacheContext = (CacheContext) cacheContextProvider.get();
            Provider2 supplierDelegate = ((ProviderHolder2) supplierProvider).delegate;
            if (supplierDelegate != null) {
                Supplier supplier = (Supplier) supplierDelegate.get();
                ExperimentState state = cacheContext.requestState;
                if (state.counter + 34 >= 0) {
                    boolean enabled = ExperimentFlags.flags.enabled;
                }
                boolean enabled = ExperimentFlags.flags.enabled;
                ExperimentSnapshot snapshot = state.snapshot;
                // The injected supplier is kept only while the experiment flag is on.
                checkFlag: {
                    // The same key and the same type-1 Boolean rule as RequestSourceFactory decide
                    // whether the injected supplier survives.
                    if (snapshot != null) {
                        ExperimentConfig experimentConfig = snapshot.experimentConfig;
                        if (experimentConfig == null) {
                            experimentConfig = ExperimentConfig.DEFAULT;
                        }
                        experimentConfig.getClass();
                        ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45369959L);
                        if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                            break checkFlag;
                        }
                    }
                    // A null snapshot, an absent entry or a false value all lead here.
                    supplier = new MedialibModule$$ExternalSyntheticLambda8();
                }
                // Differs from RequestSourceFactory only in the false flag and the replacement
                // lambda; 2 is the same fixed value.
                return new MediaFetchRequest(src, errorLogger, false, supplier, 2, playerConfigSupplier);
            }
        }
        // Reached when either the error logger or the supplier holder has no bound delegate.
        throw new IllegalStateException();
    }
}
