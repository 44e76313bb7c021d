/*
 * Config modifier that ErrorHandler$$ExternalSyntheticLambda2 adds to retried errors. It sets
 * ssdaiDisabled on the given player config model in place and returns that model with the same
 * streaming data, tagged RETRY_PLATYPUS_WITH_SSDAI_DISABLED. The int constructor argument is
 * ignored.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;

import unnamed.PlayerConfigListener;
import unnamed.PlayerConfigResult;
import unnamed.RetryReason;

public final class ErrorHandler$$ExternalSyntheticLambda1 implements PlayerConfigListener {
    public ErrorHandler$$ExternalSyntheticLambda1() {
    }

    public ErrorHandler$$ExternalSyntheticLambda1(int i) {
    }

    @Override
    public final PlayerConfigResult apply(PlayerConfigModel playerConfigModel, VideoStreamingData videoStreamingData) {
        playerConfigModel.ssdaiDisabled = true;
        return new PlayerConfigResult(playerConfigModel, videoStreamingData, RetryReason.RETRY_PLATYPUS_WITH_SSDAI_DISABLED);
    }
}
