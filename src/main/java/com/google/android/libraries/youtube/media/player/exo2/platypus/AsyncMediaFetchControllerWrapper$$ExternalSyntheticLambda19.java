/*
 * Decides whether the wrapper's playback listener tracks the captured session, based on one
 * boolean experiment flag. It takes the config holder from the player context, looks up the flag
 * in the experiment config's flag map, and passes either the session or null to setActivePlayback.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.Collections;

import unnamed.FlagAccessor;
import unnamed.ConfigSource;
import unnamed.ConfigValue;
import unnamed.ExperimentConfig;
import unnamed.Flags;
import unnamed.PlaybackSession;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda19 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;
    public final PlaybackSession session;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda19(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackSession playbackSession) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
        this.session = playbackSession;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        PlaybackSession playbackSession = this.session;
        FlagAccessor configHolder = asyncMediaFetchControllerWrapper.environment.configFlags;
        if (configHolder.offset + 470 >= 0) {
            boolean enabled = Flags.instance.enabled;
        }
        boolean enabled = Flags.instance.enabled;
        ConfigSource configSource = configHolder.configSource;
        // The default is false. A missing config source, a missing flag or a non-boolean value
        // therefore all clear the active session.
        boolean useSession = false;
        if (configSource != null) {
            ExperimentConfig experimentConfig = configSource.getConfig().experimentConfig;
            if (experimentConfig == null) {
                // A null experiment config is replaced by the default instance, so the map lookup
                // below still runs.
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45830798L);
            // Only valueCase 1 is read as a Boolean. Any other case leaves useSession false.
            if (configValue != null && configValue.valueCase == 1) {
                Boolean bool = (Boolean) configValue.value;
                useSession = bool.booleanValue();
            }
        }
        // For example, a flag set to true passes the session, while false or an absent flag passes
        // null.
        asyncMediaFetchControllerWrapper.sessionManager.setActivePlayback(true == useSession ? playbackSession : null);
    }
}
