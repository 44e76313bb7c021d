/*
 * Returns one boolean experiment entry, boxed, from the ConfigSnapshot given by configSource, or
 * false when there is none. The lookup goes through the snapshot's ConfigBundle extension map,
 * with ConfigValueMap.DEFAULT standing in when that map is null.
 */
package unnamed;

import java.util.Collections;

public final class ExperimentBooleanGateProvider implements Factory {
    private final ComponentProvider configSource;

    public ExperimentBooleanGateProvider(ComponentProvider configSource) {
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        ConfigSnapshot _state = ((ConfigSnapshotProvider) this.configSource).get();
        int marker = ProviderModule.marker;
        if (_state.code + 399 >= 0) {
            boolean enabled = ClientSettings.settings.enabled;
        }
        boolean enabled = ClientSettings.settings.enabled;
        ConfigBundle _gate = _state.config;
        boolean _res = false;
        if (_gate != null) {
            ConfigValueMap _cfgVal = _gate.getExtension().config;
            if (_cfgVal == null) {
                _cfgVal = ConfigValueMap.DEFAULT;
            }
            // Only valueCase 1 is read as a Boolean; an absent entry or any other case leaves
            // false, as does a null bundle.
            ConfigValue entry = (ConfigValue) Collections.unmodifiableMap(_cfgVal.values).get(45768675L);
            if (entry != null && entry.valueCase == 1) {
                _res = (Boolean) entry.value;
            }
        }
        return _res;
    }
}
