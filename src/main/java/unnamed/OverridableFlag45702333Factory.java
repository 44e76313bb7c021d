/*
 * Produces a boolean that is true when an override FlagStore yields true or when an experiment
 * flag is set in the session's AppConfig. The override is read first. Only when it yields false
 * does the code look at the config, where every gap counts as false.
 */
package unnamed;

import java.util.Collections;

public final class OverridableFlag45702333Factory implements Factory {
    private final ComponentProvider bindingHolder;
    private final ComponentProvider sessionSupplier;

    public OverridableFlag45702333Factory(ComponentProvider bindingHolder, ComponentProvider sessionSupplier) {
        this.bindingHolder = bindingHolder;
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        FlagStore freezableFlagStore = (FlagStore) ((OptionalProvider) this.bindingHolder).instance;
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        int i = ThemeModule.ZERO;
        // orDefault(false) makes an absent override count as false, which leaves the decision to
        // the experiment lookup below.
        boolean booleanValue = ((Boolean) freezableFlagStore.or(false)).booleanValue();
        boolean enabled = true;
        if (!booleanValue) {
            if (session.boolOffset + 295 >= 0) {
                boolean checked = ConfigFlags.current.enabled;
            }
            boolean checked = ConfigFlags.current.enabled;
            AppConfig config = session.config;
            if (config != null) {
                ExperimentConfig experimentConfig = config.getData().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.defaultInstance;
                }
                experimentConfig.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45702333L);
                // A missing entry, a non-boolean valueCase or a false payload all clear enabled.
                // For example, override false with config true gives true, and override true gives
                // true without reading the config.
                if (configValue == null || configValue.valueCase != 1 || !((Boolean) configValue.value).booleanValue()) {
                    enabled = false;
                }
            } else {
                // With no AppConfig, the result is false, because this branch runs only when the
                // override was false.
                enabled = false;
            }
        }
        return Boolean.valueOf(enabled);
    }
}
