/*
 * Reads the HTTP ping config from the wrapped provider and returns its VSS config set, throwing if
 * that set is null.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;

public final class VssConfigProvider implements Factory {
    public final ComponentProvider configProvider;

    public VssConfigProvider(ComponentProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        HttpPingConfig httpPingConfig = (HttpPingConfig) configProvider.get();
        HttpPingConfigSet vssConfig = httpPingConfig.getVssConfig();
        // getClass throws NullPointerException on a null set, so callers never receive null from
        // this factory.
        vssConfig.getClass();
        return vssConfig;
    }
}
