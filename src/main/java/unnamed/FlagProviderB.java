/*
 * Supplies a single boolean experiment flag read from the injected snapshot. The flag comes from
 * the source's client config. Its experiment config, replaced by the default instance when null,
 * is searched for one long key. Only an entry whose valueCase is 1 contributes its Boolean. A null
 * source, a missing key or another case all give false.
 */
package unnamed;

import java.util.Collections;

public final class FlagProviderB implements Factory {

    private final ComponentProvider provider;

    public FlagProviderB(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {

        ExperimentSnapshot model = ((ExperimentSnapshotProvider) provider).get();
        int moduleMarker = PlayerFlagsModule.marker;
        boolean ready;
        if (model.booleanFlagBase + 275 >= 0) {
            ready = FlagRegistry.current.ready;
        }
        ready = FlagRegistry.current.ready;
        ExperimentSource page = model.source;
        boolean booleanFlagValue;
        booleanFlagValue = false;
        if (page != null) {
            ExperimentConfig expConfig = page.getClientConfig().experimentConfig;
            if (expConfig == null) {
                expConfig = ExperimentConfig.defaultInstance;
            }
            expConfig.getClass();
            final long configKey = 45683193L;
            // The long key is autoboxed to Long for the map lookup, and the unmodifiable view only
            // wraps the map for reading.
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }
        Boolean providedForInjection = Boolean.valueOf(booleanFlagValue);

        return providedForInjection;
    }

}
