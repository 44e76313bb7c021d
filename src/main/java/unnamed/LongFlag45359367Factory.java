/*
 * Reads one long experiment value, keyed by a fixed id, from the current ConfigSession's AppConfig
 * and returns it boxed, defaulting to 0 when the config is absent.
 */
package unnamed;

import java.util.Collections;

public final class LongFlag45359367Factory implements Factory {
    private final ComponentProvider sessionSupplier;

    public LongFlag45359367Factory(ComponentProvider sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        int i = ThemeModule.ZERO;
        if (session.longOffset + 1 >= 0) {
            boolean checked = ConfigFlags.current.enabled;
        }
        boolean checked = ConfigFlags.current.enabled;
        AppConfig config = session.config;
        long flagValue = 0;
        if (config != null) {
            ExperimentConfig experimentConfig = config.getData().experimentConfig;
            if (experimentConfig == null) {
                // A missing experimentConfig is swapped for the default instance, so the lookup
                // runs against the default's values.
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45359367L);
            // Only valueCase 2 holds a Long payload. A missing entry or any other case, such as
            // boolean case 1, yields 0L, so a stored 0 and an absent flag look the same.
            flagValue = (configValue == null || configValue.valueCase != 2) ? 0L : ((Long) configValue.value).longValue();
        }
        return Long.valueOf(flagValue);
    }
}
