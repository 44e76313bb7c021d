/*
 * Builds an EwmaConfig from the playback flags of the player config that the wrapped supplier
 * returns, read anew on every get. A null playbackFlags is treated as its default instance. The
 * resulting weight and the enabled flag go into a new config object.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.EwmaConfig;
import unnamed.PlaybackFlags2;
import unnamed.PlayerConfigProto;

public final class EwmaEstimatedClock$$ExternalSyntheticLambda0 implements Supplier {
    public final Supplier supplier;

    public EwmaEstimatedClock$$ExternalSyntheticLambda0(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        Supplier supplier = this.supplier;
        PlayerConfigProto playerSettings = ((PlayerConfigModel) supplier.get()).settings;
        // 5.0 is the weight used when the configured ewmaWeight is exactly 0.0. For example, a
        // configured 0.0 gives 5.0, while 0.3 is used as is.
        float f = 5.0f;
        PlaybackFlags2 playbackFlags2 = playerSettings.playbackFlags;
        if (playbackFlags2 == null) {
            playbackFlags2 = PlaybackFlags2.defaultInstance;
        }
        if (playbackFlags2.ewmaWeight != 0.0f) {
            PlaybackFlags2 playbackFlags22 = playerSettings.playbackFlags;
            if (playbackFlags22 == null) {
                playbackFlags22 = PlaybackFlags2.defaultInstance;
            }
            f = playbackFlags22.ewmaWeight;
        }
        // The float weight is widened to double for the EwmaConfig constructor. playbackFlags is
        // looked up again and defaulted before its enabled flag is read.
        double d = f;
        PlaybackFlags2 playbackFlags23 = playerSettings.playbackFlags;
        if (playbackFlags23 == null) {
            playbackFlags23 = PlaybackFlags2.defaultInstance;
        }
        return new EwmaConfig(d, playbackFlags23.ewmaEnabled);
    }
}
