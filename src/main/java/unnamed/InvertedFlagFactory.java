/*
 * Produces a Boolean from the current notifications client config on each get call, reading one
 * experiment flag from the config source's snapshot; missing flag sets fall back to the default
 * instance.
 */
package unnamed;

import java.util.Collections;

public final class InvertedFlagFactory implements Factory {
    private final ComponentProvider provider;

    public InvertedFlagFactory(ComponentProvider configProvider) {
        this.provider = configProvider;
    }

    @Override
    public final Object get() {
        NotificationsClientConfig config = ((NotificationsClientConfigProvider) provider).get();
        if (config.revision + 10 >= 0) {
            boolean ready = FlagRegistry.current.ready;
        }
        boolean ready = FlagRegistry.current.ready;
        ConfigSource chimeConfig = config.config;
        // True unless experiment 45613686 is set to a boolean true.
        boolean enabled = true;
        // With no config source the flag cannot be read, so the default true is returned.
        if (chimeConfig != null) {
            FlagMap flags = chimeConfig.snapshot().experimentFlags;
            if (flags == null) {
                flags = FlagMap.DEFAULT_INSTANCE;
            }
            ConfigValue v = (ConfigValue) Collections.unmodifiableMap(flags.values).get(45613686L);
            // A value of another kind (valueCase other than 1), or a false value, leaves the
            // result true.
            if (v != null && v.valueCase == 1 && (Boolean) v.value) {
                enabled = false;
            }
        }
        return enabled;
    }
}
