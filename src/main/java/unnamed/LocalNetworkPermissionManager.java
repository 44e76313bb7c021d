/*
 * Answers the permission query from the SDK level, an experiment config value, network service
 * support and a runtime permission check. The static block builds the class's log tag when the
 * class loads. The result starts at true and becomes false only when every gate
 * passes and the permission check returns non-zero.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Collections;

import javax.inject.Provider;

public final class LocalNetworkPermissionManager implements LocalNetworkPermissionChecker {
    private final Context context;
    private final ExperimentFlags experimentFlags;
    private final Provider networkServiceProvider;

    static {
        LogTagBuilder.build(String.format("%s.%s", "YT", "MdxLocalNetworkPermissionManager"), true);
    }

    public LocalNetworkPermissionManager(Context context, ExperimentFlags experimentFlags, Provider networkServiceProvider) {
        // Throws NullPointerException for a null provider; context and experimentFlags are stored
        // without a check.
        networkServiceProvider.getClass();
        this.context = context;
        this.experimentFlags = experimentFlags;
        this.networkServiceProvider = networkServiceProvider;
    }

    // False only when the gating flag is on, the feature is active and the
    // local network permission has not been granted.
    @Override
    public final boolean hasPermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean needed = true;
        // Below SDK level 37 the method always returns true.
        if (sdkInt >= 37) {
            ExperimentFlags snapshot = this.experimentFlags;
            if (snapshot.counter + 201 >= 0) {
                boolean flagValue = FlagRegistry.flags.enabled;
            }
            boolean flagValue = FlagRegistry.flags.enabled;
            ConfigSource source = snapshot.configSource;
            // With no config source, the result stays true.
            if (source != null) {
                ExperimentConfig config = source.getSettings().config;
                if (config == null) {
                    // A null config falls back to ExperimentConfig.DEFAULT, so the lookup below
                    // always has a map to read.
                    config = ExperimentConfig.DEFAULT;
                }
                config.getClass();
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45738960L);
                // Example: an entry with type 1 whose value is Boolean true passes this gate; a
                // missing entry, another type, or false keeps the result true. A type 1 entry
                // holding a non-Boolean throws ClassCastException.
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    ComponentProvider provider = ((ForwardingFactory) this.networkServiceProvider).a;
                    if (provider == null) {
                        // Throws when the provider's inner field was never set.
                        throw new IllegalStateException();
                    }
                    // Both conditions must hold: the service reports support and the check for
                    // ACCESS_LOCAL_NETWORK returns non-zero.
                    if (((FormatSelector) provider.get()).isSupported() && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                        needed = false;
                    }
                }
            }
        }
        return needed;
    }
}
