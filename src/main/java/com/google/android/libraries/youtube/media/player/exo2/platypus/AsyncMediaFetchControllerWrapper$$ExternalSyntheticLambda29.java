/*
 * Hands the captured media request to the owner's playback listener, or hands it null instead. The
 * choice depends on a Boolean entry in the stream info config of the owner's player context.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.Collections;

import unnamed.ConfigValue;
import unnamed.ExperimentConfig;
import unnamed.Flags;
import unnamed.PlaybackSession;
import unnamed.RequestParams;
import unnamed.ConfigSource;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda29 implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackSession request;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda29(AsyncMediaFetchControllerWrapper owner, PlaybackSession request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper owner = this.owner;
        RequestParams requestParams = owner.environment.requestParams;
        if (requestParams.offsetA + 470 >= 0) {
            if (Flags.INSTANCE.enabled) {
            }
        }
        boolean enabled = Flags.INSTANCE.enabled;
        ConfigSource streamInfo = requestParams.streamInfo;
        // Defaults to false, so a missing stream info, a missing entry or a non-boolean type all
        // end with null being set on the listener.
        boolean passRequest = false;
        if (streamInfo != null) {
            ExperimentConfig config = streamInfo.getConfig().config;
            if (config == null) {
                config = ExperimentConfig.DEFAULT;
            }
            config.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(config.values).get(45830798L);
            if (configValue != null && configValue.valueCase == 1) {
                passRequest = (Boolean) configValue.value;
            }
        }
        PlaybackSession request = this.request;
        // Only a true type 1 entry under key 45830798 forwards the request itself; every other
        // case clears it with null.
        owner.sessionManager.setActivePlayback(true != passRequest ? null : request);
    }
}
