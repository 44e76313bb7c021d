/*
 * Defers reading the media source from a MediaSourceHolder until get is called, so callers receive
 * whatever mediaSource the holder has at that moment, not at construction.
 */
package com.google.android.libraries.youtube.media.player.exo2.vod;

import com.google.common.base.Supplier;

import unnamed.MediaSourceHolder;

public final class VodMediaPeriod$$ExternalSyntheticLambda0 implements Supplier {
    public final MediaSourceHolder mediaSourceHolder;

    public VodMediaPeriod$$ExternalSyntheticLambda0(MediaSourceHolder mediaSourceHolder) {
        this.mediaSourceHolder = mediaSourceHolder;
    }

    @Override
    public final Object get() {
        return this.mediaSourceHolder.mediaSource;
    }
}
