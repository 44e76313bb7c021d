/*
 * Builds a CapabilitiesStore from three inputs: a value taken from the store supplier, a fixed
 * true, and a flag. The flag is true when an override FlagStore yields true or when key 45732105
 * holds a true boolean in the session's AppConfig. The supplier value and the flag are computed
 * before create is called, and a new store is returned on each get.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CapabilitiesStore;

import java.util.Collections;

import java.util.Objects;

public final class CapabilitiesStoreFactory implements Factory {
    private final ComponentProvider sessionSupplier;
    private final ComponentProvider storeSupplier;
    private final ComponentProvider bindingHolder;

    public CapabilitiesStoreFactory(ComponentProvider sessionSupplier, ComponentProvider storeSupplier, ComponentProvider bindingHolder) {
        this.sessionSupplier = sessionSupplier;
        this.storeSupplier = storeSupplier;
        this.bindingHolder = bindingHolder;
    }

    @Override
    public final Object get() {
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        Object optionalValue = ((ProviderWrapper) this.storeSupplier).provider.get();
        // requireNonNull fails fast with NullPointerException when the supplier yields null. The
        // held value is later cast to Boolean, so it must be one.
        LazyHolder lazyInitializer = new LazyHolder(Objects.requireNonNull(optionalValue));
        FlagStore freezableFlagStore = (FlagStore) ((OptionalProvider) this.bindingHolder).instance;
        int i = ThemeModule.ZERO;
        boolean enabled = true;
        boolean configured = false;
        // The override is checked first. When orDefault(false) yields true, enabled stays true and
        // the config is never read.
        if (!((Boolean) freezableFlagStore.or(false)).booleanValue()) {
            if (session.boolOffset + 351 >= 0) {
                boolean checked = ConfigFlags.current.enabled;
            }
            boolean checked = ConfigFlags.current.enabled;
            AppConfig config = session.config;
            if (config != null) {
                ExperimentConfig experimentConfig = config.getData().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45732105L);
                // configured becomes true only for a present case-1 entry whose payload is true. A
                // missing config, a missing entry or a false payload leaves it false.
                if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value).booleanValue()) {
                    configured = true;
                }
            }
            enabled = configured;
        }
        // For example, a supplier value of false, an absent override and a config entry of true
        // give create(false, true, true).
        CapabilitiesStore create = CapabilitiesStore.create(((Boolean) lazyInitializer.value).booleanValue(), true, enabled);
        // getClass() rejects a null store with NullPointerException before it is returned.
        create.getClass();
        return create;
    }
}
