/*
 * Reads one boolean experiment entry, keyed by a fixed long id, from the current ConfigSession's
 * AppConfig and returns it boxed. A missing config, a missing entry or a non-boolean entry all
 * give false.
 */
package unnamed;

import java.util.Collections;

public final class BooleanFlag45387500Factory implements Factory {
    private final ComponentProvider sessionSupplier;

    public BooleanFlag45387500Factory(ComponentProvider sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        ConfigSession session = ((ConfigSessionProvider) this.sessionSupplier).get();
        int i = ThemeModule.ZERO;
        if (session.boolOffset + 69 >= 0) {
            boolean checked = ConfigFlags.current.enabled;
        }
        boolean checked = ConfigFlags.current.enabled;
        AppConfig config = session.config;
        boolean enabled = false;
        if (config != null) {
            ExperimentConfig experimentConfig = config.getData().experimentConfig;
            if (experimentConfig == null) {
                // When no experimentConfig is present, the shared default is used, and its values
                // map is searched.
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45387500L);
            // Only case 1 is read as Boolean. Any other case leaves the false default in place.
            if (configValue != null && configValue.valueCase == 1) {
                enabled = ((Boolean) configValue.value).booleanValue();
            }
        }
        return Boolean.valueOf(enabled);
    }
}
