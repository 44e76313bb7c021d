/*
 * Reads one long experiment entry (valueCase 2) from the ConfigSnapshot that configSource supplies
 * and returns it narrowed to a boxed int. The result defaults to 0 when the bundle, the entry or
 * the long case is missing. A null extension map is replaced by ConfigValueMap.DEFAULT before the
 * lookup.
 */
package unnamed;

import java.util.Collections;

public final class ExperimentLongAsIntProvider implements Factory {
    private final ComponentProvider configSource;

    public ExperimentLongAsIntProvider(ComponentProvider configSource) {
        this.configSource = configSource;
    }

    @Override
    public final Object get() {
        ConfigSnapshot _state = ((ConfigSnapshotProvider) this.configSource).get();
        int marker = ProviderModule.marker;
        if (_state.depth + 19 >= 0) {
            boolean enabled = ClientSettings.settings.enabled;
        }
        boolean enabled = ClientSettings.settings.enabled;
        ConfigBundle _gate = _state.config;
        long _res = 0L;
        if (_gate != null) {
            ConfigValueMap _cfgVal = _gate.getExtension().config;
            if (_cfgVal == null) {
                _cfgVal = ConfigValueMap.DEFAULT;
            }
            ConfigValue entry = (ConfigValue) Collections.unmodifiableMap(_cfgVal.values).get(45620942L);
            if (entry != null && entry.valueCase == 2) {
                _res = (Long) entry.value;
            }
        }
        // The narrowing cast keeps only the low 32 bits: 4294967297L (2^32 + 1) becomes 1, and
        // 2147483648L becomes -2147483648.
        return (int) _res;
    }
}
