/*
 * Defers building a player source: the three captured values are held until get() is called, and
 * each call passes them unchanged to MediaChainFactory.createPlayerSource.
 */
package com.google.android.libraries.youtube.media;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.MediaChainFactory;
import unnamed.MediaSourceRequest;

public final class DefaultDataSourceChain$$ExternalSyntheticLambda0 implements Supplier {
    public final MediaSourceRequest f$0;
    public final PlayerConfigModel f$1;
    public final boolean f$2;

    public DefaultDataSourceChain$$ExternalSyntheticLambda0(MediaSourceRequest mediaSourceRequest, PlayerConfigModel playerConfigModel, boolean flag) {
        this.f$0 = mediaSourceRequest;
        this.f$1 = playerConfigModel;
        this.f$2 = flag;
    }

    @Override
    public final Object get() {
        return MediaChainFactory.createPlayerSource(this.f$0, this.f$1, this.f$2);
    }
}
