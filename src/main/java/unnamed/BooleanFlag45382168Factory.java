/*
 * Returns a boxed boolean taken from the experiment entry under one fixed key in the session's
 * AppConfig. It defaults to false for a missing config or entry, and for any entry not of
 * valueCase 1.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlag45382168Factory implements Factory {
    private final ComponentProvider sessionSupplier;

    public BooleanFlag45382168Factory(ComponentProvider sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        int i = ThemeModule.ZERO;
        if (session.boolOffset + 55 >= 0) {
            boolean checked = ConfigFlags.current.enabled;
        }
        boolean checked = ConfigFlags.current.enabled;
        AppConfig config = session.config;
        boolean enabled = false;
        if (config != null) {
            ExperimentConfig experimentConfig = config.getData().experimentConfig;
            if (experimentConfig == null) {
                // A missing experimentConfig is swapped for the default instance, whose values map
                // is then searched.
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45382168L);
            // valueCase 1 selects a boolean payload. Other cases are ignored, so the result stays
            // false.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = ((Boolean) configValue.value).booleanValue();
            }
        }
        return Boolean.valueOf(enabled);
    }
}
