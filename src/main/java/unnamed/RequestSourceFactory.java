/*
 * Builds a MediaFetchRequest from the request source, error logger, player config supplier and an
 * injected Supplier. The Supplier is checked against key 45369959L in the cache context's
 * requestState snapshot and replaced with MedialibModule$$ExternalSyntheticLambda6 when that entry
 * is not a true boolean. The third constructor argument is true and the fifth is 2;
 * AlternateRequestSourceFactory builds the same request with false and a different replacement
 * lambda.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda6;
import com.google.common.base.Supplier;

import java.util.Collections;

public final class RequestSourceFactory implements Factory {
    private final Provider2 requestSourceProvider;
    private final Provider2 errorLoggerProvider;
    private final Provider2 playerConfigSupplierProvider;
    private final Provider2 cacheContextProvider;
    private final Provider2 supplierProvider;


    public RequestSourceFactory(Provider2 requestSourceProvider, Provider2 errorLoggerProvider, Provider2 playerConfigSupplierProvider, Provider2 cacheContextProvider, Provider2 supplierProvider) {
        this.requestSourceProvider = requestSourceProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.playerConfigSupplierProvider = playerConfigSupplierProvider;
        this.cacheContextProvider = cacheContextProvider;
        this.supplierProvider = supplierProvider;
    }

    @Override
    public final MediaRequestSource get() {
        // The request source is resolved before the holder checks, so it is fetched even when
        // get() then throws.
        var src = ((RequestSourceProvider) this.requestSourceProvider).get();
        Provider2 errorLoggerDelegate = ((ProviderHolder2) this.errorLoggerProvider).delegate;
        // Both the error logger and the supplier holders must be bound; if either is not, control
        // reaches the IllegalStateException at the end.
        if (errorLoggerDelegate != null) {
            ErrorLogger errorLogger = (ErrorLogger) errorLoggerDelegate.get();
            PlayerConfigModel.PlayerConfigSupplier playerConfigSupplier = (PlayerConfigModel.PlayerConfigSupplier) this.playerConfigSupplierProvider.get();
            CacheContextBase cacheContext = (CacheContext) cacheContextProvider.get();
            Provider2 supplierDelegate = ((ProviderHolder2) supplierProvider).delegate;
            if (supplierDelegate != null) {
                // The injected supplier is fetched even when the flag check then replaces it.
                Supplier supplier = (Supplier) supplierDelegate.get();
                ExperimentState state = cacheContext.requestState;
                if (state.counter + 34 >= 0) {
                    boolean enabled = ExperimentFlags.flags.enabled;
                }
                boolean enabled = ExperimentFlags.flags.enabled;
                ExperimentSnapshot snapshot = state.snapshot;
                // The injected supplier is kept only while the experiment flag is on.
                checkFlag: {
                    // A null snapshot goes straight to the replacement supplier. A DEFAULT-backed
                    // config with no entry for the key does the same.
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
                    supplier = new MedialibModule$$ExternalSyntheticLambda6();
                }
                // true and 2 are fixed here; only the supplier varies with the experiment.
                return new MediaFetchRequest(src, errorLogger, true, supplier, 2, playerConfigSupplier);
            }
        }
        throw new IllegalStateException();
    }

}
