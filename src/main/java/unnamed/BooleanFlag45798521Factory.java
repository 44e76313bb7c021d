/*
 * Reads the boolean experiment entry under one fixed long key from the current session's AppConfig
 * and returns it boxed. The result is false whenever the config is absent, the entry is missing,
 * or its valueCase is not 1.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlag45798521Factory implements Factory {
    private final ComponentProvider sessionSupplier;

    public BooleanFlag45798521Factory(ComponentProvider sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        int i = ThemeModule.ZERO;
        if (session.boolOffset + 449 >= 0) {
            boolean checked = ConfigFlags.current.enabled;
        }
        boolean checked = ConfigFlags.current.enabled;
        AppConfig config = session.config;
        boolean enabled = false;
        if (config != null) {
            ExperimentConfig experimentConfig = config.getData().experimentConfig;
            if (experimentConfig == null) {
                // Falls back to the default ExperimentConfig when none is set, so the lookup below
                // reads the default's values.
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45798521L);
            // Only a case-1 entry holds a Boolean. For example, a case-2 long entry under this key
            // still yields false.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = ((Boolean) configValue.value).booleanValue();
            }
        }
        return Boolean.valueOf(enabled);
    }
}
