/*
 * Supplies a boxed Boolean: the value held by a FlagStore, or, when the store yields its fallback,
 * the boolean experiment entry read from the current ConfigSnapshot. The store comes from the
 * first provider's instance field and the snapshot from the second provider's get. The experiment
 * lookup runs on every call, because its result is computed before the store is asked.
 */
package unnamed;

import java.util.Collections;

public final class DefaultedExperimentBooleanProvider implements Factory {
    private final ComponentProvider configSource;
    private final ComponentProvider holderSource;

    public DefaultedExperimentBooleanProvider(ComponentProvider configSource, ComponentProvider holderSource) {
        this.configSource = configSource;
        this.holderSource = holderSource;
    }

    @Override
    public final Object get() {
        FlagStore _store = (FlagStore) ((OptionalProvider) this.configSource).instance;
        ConfigSnapshot _state = ((ConfigSnapshotProvider) this.holderSource).get();
        int code = _state.code;
        int marker = ProviderModule.marker;
        if (code + 226 >= 0) {
            boolean enabled = ClientSettings.settings.enabled;
        }
        boolean enabled = ClientSettings.settings.enabled;
        ConfigBundle _gate = _state.config;
        boolean _gateResult = false;
        if (_gate != null) {
            ConfigValueMap _cfgVal = _gate.getExtension().config;
            if (_cfgVal == null) {
                _cfgVal = ConfigValueMap.DEFAULT;
            }
            // A null bundle, an absent entry or an entry whose valueCase is not 1 all leave the
            // fallback at false.
            ConfigValue entry = (ConfigValue) Collections.unmodifiableMap(_cfgVal.values).get(45660109L);
            if (entry != null && entry.valueCase == 1) {
                _gateResult = (Boolean) entry.value;
            }
        }
        // The stored flag value falls back to the experiment value
        Boolean _res = (Boolean) _store.or(_gateResult);
        // Unboxing here throws NullPointerException if the store yields null.
        _res.booleanValue();
        return _res;
    }
}
