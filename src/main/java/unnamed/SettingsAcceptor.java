/*
 * Sets the controller's featureFlagState from a settings response and publishes it to
 * featureFlagValue. A value in the response always takes priority. Otherwise the state can only be
 * set to true, by a flag lookup. When neither case applies, nothing changes and any earlier state
 * stays.
 */
package unnamed;

import java.util.Collections;
import java.util.Optional;

public final class SettingsAcceptor implements Scheduler2 {
    public final SyncController controller;

    public SettingsAcceptor(SyncController syncController) {
        this.controller = syncController;
    }

    @Override
    public final void accept(Object obj) {
        SyncSettingsResponse playerSettings = (SyncSettingsResponse) obj;
        // Bit 65536 (0x10000) of bitField0 marks featureFlag as present. The field is stored
        // before publish, so both hold the same Optional.
        int i = playerSettings.bitField0 & 65536;
        SyncController syncController = this.controller;
        if (i != 0) {
            syncController.featureFlagState = Optional.of(playerSettings.featureFlag);
            syncController.featureFlagValue.publish(syncController.featureFlagState);
        } else {
            // Without a value in the response, fall back to the experiment flag.
            ConfigState f = ((DefaultFlagsProvider) syncController.configProvider.get()).featureFlagConfig;
            if (f.version + 354 >= 0) {
                boolean debugEnabled = FlagState.instance.enabled;
            }
            boolean debugEnabled = FlagState.instance.enabled;
            ConfigSource holder = f.context;
            if (holder != null) {
                // A missing readStateStrategy falls back to the default config. A null holder
                // skips the fallback entirely.
                ExperimentConfig config = holder.getConfig().readStateStrategy;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(config.bundleSelectorMap).get(45758683L);
                // Only a boolean-case value (valueCase 1) that is true counts. A false value or
                // any other case leaves the state unchanged.
                if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                    syncController.featureFlagState = Optional.of(Boolean.TRUE);
                    syncController.featureFlagValue.publish(syncController.featureFlagState);
                }
            }
        }
    }
}
