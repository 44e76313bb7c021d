/*
 * Looks up one boolean experiment entry by its fixed long key in the session's AppConfig and
 * returns it boxed. The result defaults to false when the config is absent, the key has no entry,
 * or the entry is not of the boolean case.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlag45415695Factory implements Factory {
    private final ComponentProvider sessionSupplier;

    public BooleanFlag45415695Factory(ComponentProvider sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        int i = ThemeModule.ZERO;
        if (session.boolOffset + 108 >= 0) {
            boolean checked = ConfigFlags.current.enabled;
        }
        boolean checked = ConfigFlags.current.enabled;
        AppConfig config = session.config;
        boolean enabled = false;
        if (config != null) {
            ExperimentConfig experimentConfig = config.getData().experimentConfig;
            if (experimentConfig == null) {
                // When no experimentConfig is set, the default instance stands in, and its values
                // map is searched instead.
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45415695L);
            // Only case 1 carries a Boolean. A missing entry or another case keeps the false
            // default.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = ((Boolean) configValue.value).booleanValue();
            }
        }
        return Boolean.valueOf(enabled);
    }
}
