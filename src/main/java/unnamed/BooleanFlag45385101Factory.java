/*
 * Returns, as a Boolean, the experiment value stored under one fixed key in the current session's
 * AppConfig. Any missing config or entry, or an entry of a non-boolean case, yields false.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlag45385101Factory implements Factory {
    private final ComponentProvider sessionSupplier;

    public BooleanFlag45385101Factory(ComponentProvider sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        int i = ThemeModule.ZERO;
        if (session.boolOffset + 61 >= 0) {
            boolean checked = ConfigFlags.current.enabled;
        }
        boolean checked = ConfigFlags.current.enabled;
        AppConfig config = session.config;
        boolean enabled = false;
        if (config != null) {
            ExperimentConfig experimentConfig = config.getData().experimentConfig;
            if (experimentConfig == null) {
                // A null experimentConfig falls back to the shared default, so the map lookup
                // still has an instance to read.
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45385101L);
            // The cast to Boolean is guarded by valueCase 1. Entries of any other case never reach
            // it and count as false.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = ((Boolean) configValue.value).booleanValue();
            }
        }
        return Boolean.valueOf(enabled);
    }
}
