/*
 * Combines a boolean experiment flag with a FlagStore and supplies the store's answer. get() takes
 * the store from the optional provider's instance field. It resolves the flag from the snapshot's
 * experiment config under one fixed key; the flag is false when the source is null, the key is
 * missing or the entry is not boolean. It then passes that value to flagStore.or and returns the
 * result as a Boolean.
 */
package unnamed;

import java.util.Collections;

public final class FlagStoreBooleanProvider implements Factory {

    private final ComponentProvider flagStoreProvider;

    private final ComponentProvider snapshotProvider;

    public FlagStoreBooleanProvider(ComponentProvider flagStoreProvider, ComponentProvider snapshotProvider) {
        this.flagStoreProvider = flagStoreProvider;
        this.snapshotProvider = snapshotProvider;
    }

    @Override
    public final Object get() {
        // The store is read straight from the instance field, so a null instance makes the later
        // or call throw NullPointerException.
        FlagStore flagStore = (FlagStore) ((OptionalProvider) flagStoreProvider).instance;
        ExperimentSnapshot model = ((ExperimentSnapshotProvider) snapshotProvider).get();
        int booleanFlagBase = model.booleanFlagBase;

        int moduleMarker = PlayerFlagsModule.marker;

        boolean ready;
        if (booleanFlagBase + 244 >= 0) {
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
            final long configKey = 45667766L;
            // A missing key gives null, and together with a non-boolean entry this leaves false as
            // the value handed to the store.
            ConfigValue expConfigValue = (ConfigValue) Collections.unmodifiableMap(expConfig.values).get(configKey);
            if (expConfigValue != null && expConfigValue.valueCase == 1)
            {
                Object expFlag = expConfigValue.value;
                booleanFlagValue = ((Boolean) expFlag).booleanValue();
            }
        }

        // The result of or is cast to Boolean, so a result of any other type throws
        // ClassCastException here.
        Boolean injected = (Boolean) flagStore.or(booleanFlagValue);
        // Unboxing turns a null result from or into a NullPointerException, so the value returned
        // is never null.
        injected.booleanValue();
        Boolean nullableForInjection = injected;

        return nullableForInjection;
    }

}
