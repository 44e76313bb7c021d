/*
 * Reads one boolean experiment value, keyed by a fixed long id, from the AppConfig of the current
 * ConfigSession and returns it boxed. Every gap yields false: no config, no entry under the key,
 * or an entry whose valueCase is not 1.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlag45399750Factory implements Factory {
    private final ComponentProvider sessionSupplier;

    public BooleanFlag45399750Factory(ComponentProvider sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        int i = ThemeModule.ZERO;
        if (session.boolOffset + 78 >= 0) {
            boolean checked = ConfigFlags.current.enabled;
        }
        boolean checked = ConfigFlags.current.enabled;
        AppConfig config = session.config;
        boolean enabled = false;
        if (config != null) {
            ExperimentConfig experimentConfig = config.getData().experimentConfig;
            if (experimentConfig == null) {
                // A null experimentConfig is replaced by the shared default instance, so the
                // lookup below runs against the default's values map.
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45399750L);
            // valueCase 1 marks a boolean payload. Any other case, such as the long case 2, leaves
            // enabled false.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = ((Boolean) configValue.value).booleanValue();
            }
        }
        return Boolean.valueOf(enabled);
    }
}
