/*
 * Supplies whether the libopus decoder is available, read on each get; the spatializer listener's
 * audio codec selection reads it.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import androidx.media3.decoder.opus.OpusLibrary;

public final /* synthetic */ class ExoPlayerData$$ExternalSyntheticLambda0 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return OpusLibrary.isAvailable();
    }
}
