/*
 * Returns true when the FlagStore from configSource holds true. Otherwise it returns true only if
 * the current ConfigSnapshot has a bundle whose boolean experiment entry exists, has valueCase 1
 * and is true. The store's fallback is FALSE, so an empty store leads into the experiment check.
 * The snapshot is fetched on every call, even when the store already decides the result.
 */
package unnamed;

import java.util.Collections;

public final class ExperimentBooleanWithDefaultProvider implements Factory {
    private final ComponentProvider configSource;
    private final ComponentProvider holderSource;

    public ExperimentBooleanWithDefaultProvider(ComponentProvider configSource, ComponentProvider holderSource) {
        this.configSource = configSource;
        this.holderSource = holderSource;
    }

    @Override
    public final Object get() {
        FlagStore _store = (FlagStore) ((OptionalProvider) this.configSource).instance;
        ConfigSnapshot _state = ((ConfigSnapshotProvider) this.holderSource).get();
        int marker = ProviderModule.marker;
        // Unboxing here throws NullPointerException if the store yields null.
        boolean _gateResult = (Boolean) _store.or(Boolean.FALSE);
        boolean _res = true;
        // The experiment is only consulted when the stored flag is not set
        if (!_gateResult) {
            if (_state.code + 316 >= 0) {
                boolean enabled = ClientSettings.settings.enabled;
            }
            boolean enabled = ClientSettings.settings.enabled;
            ConfigBundle _gate = _state.config;
            if (_gate != null) {
                ConfigValueMap _cfgVal = _gate.getExtension().config;
                if (_cfgVal == null) {
                    _cfgVal = ConfigValueMap.DEFAULT;
                }
                ConfigValue entry = (ConfigValue) Collections.unmodifiableMap(_cfgVal.values).get(45716787L);
                // Any one failure gives false: no entry, a valueCase other than 1, or a stored
                // Boolean false; the null-bundle branch below does the same.
                if (entry == null || entry.valueCase != 1 || !(Boolean) entry.value) {
                    _res = false;
                }
            } else {
                _res = false;
            }
        }
        return _res;
    }
}
