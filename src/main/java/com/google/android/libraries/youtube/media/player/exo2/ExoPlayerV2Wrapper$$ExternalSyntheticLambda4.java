/*
 * Supplies the playerConfig of whichever PlaybackSession the captured PlayerBundle holds when
 * get() is called. When the bundle has no session, it returns PlayerConfigModel.DEFAULT instead of
 * failing.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.PlaybackSession;
import unnamed.PlayerBundle;

public final class ExoPlayerV2Wrapper$$ExternalSyntheticLambda4 implements Supplier {
    public final PlayerBundle f$0;

    public ExoPlayerV2Wrapper$$ExternalSyntheticLambda4(PlayerBundle playerBundle) {
        this.f$0 = playerBundle;
    }

    @Override
    public final Object get() {
        PlaybackSession playbackSession = this.f$0.player;
        if (playbackSession != null) {
            return playbackSession.playerConfig;
        }
        return PlayerConfigModel.DEFAULT;
    }
}
