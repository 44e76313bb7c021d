/*
 * Builds a PrefetchController2 from three injected providers by reading the fields of their
 * concrete wrapper types instead of calling get. The map provider must be a SequenceItemMapFactory
 * over an OptionalProvider that holds a Map. The executor provider must be a ProviderHolder2
 * whose delegate supplies the ExecutorService. The settings provider must be an
 * OptionalSettingsProvider over an OptionalProvider that holds an Optional. Any other provider
 * type causes a ClassCastException.
 */
package unnamed;

import java.util.Optional;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class PrefetchControllerProvider implements Factory {
    private final Provider2 mapProvider;
    private final Provider2 executorProvider;         // Field for ProviderHolder2
    private final Provider2 optionalProvider;         // Field for OptionalSettingsProvider

    // Constructor with dependencies
    public PrefetchControllerProvider(Provider2 mapProvider,
                                             Provider2 executorProvider,
                                             Provider2 optionalProvider) {
        this.mapProvider = mapProvider;
        this.executorProvider = executorProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        // Step 1: Create SequenceItemMap from the map provider
        SequenceItemMapFactory itemMapFactory = (SequenceItemMapFactory) this.mapProvider;
        // The delegate's instance is read directly; SequenceItemMapFactory.get is not called,
        // although it performs the same wrapping.
        OptionalProvider optionalWrapper = (OptionalProvider) itemMapFactory.delegate;
        Map sequenceMap = (Map) optionalWrapper.instance;
        // SequenceItemMap rejects a null map with NullPointerException.
        SequenceItemMap itemMap = new SequenceItemMap(sequenceMap);

        // Step 2: Create ExecutorService from the component provider
        ProviderHolder2 executorWrapper = (ProviderHolder2) this.executorProvider;
        Provider2 executorProvider = executorWrapper.delegate;
        // A ProviderHolder2 with no delegate throws IllegalStateException before any executor is
        // requested.
        if (executorProvider == null) {
            throw new IllegalStateException();
        }
        ExecutorService executorService = (ExecutorService) executorProvider.get();

        // Step 3: Get the settings from the optional provider
        OptionalSettingsProvider settingsProvider = (OptionalSettingsProvider) this.optionalProvider;
        OptionalProvider optionalWrapper2 = (OptionalProvider) settingsProvider.delegate;
        Optional settingsOptional = (Optional) optionalWrapper2.instance;

        // Get the settings, or build them if not present
        PrefetchSettings defaultSettings = PrefetchSettings.DEFAULT;
        PrefetchSettingsBuilder builder = new PrefetchSettingsBuilder();
        builder.flags = 16383;
        PrefetchSettings actualSettings = (PrefetchSettings) settingsOptional.orElse(builder.build());

        // Step 4: Create and return the PrefetchController2
        return new PrefetchController2(itemMap, executorService);
    }
}
