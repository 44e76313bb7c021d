/*
 * Supplies the retry configuration for load error handling. Each call reads the current player
 * config from the wrapped supplier and takes the retry config from its media common config. A
 * missing media common config or retry config is replaced by that message's default, so an absent
 * setting yields the default retry config rather than null.
 */
package com.google.android.libraries.youtube.media.player.exo2.utils;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import unnamed.PlayerConfigProto;
import unnamed.RetryConfig;

public final class MedialibLoadErrorHandlingPolicy$$ExternalSyntheticLambda0 implements Supplier {
    public final Supplier supplier;

    public MedialibLoadErrorHandlingPolicy$$ExternalSyntheticLambda0(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        Supplier supplier = this.supplier;
        // The wrapped supplier is queried on every get, so later changes to the player config show
        // up in later calls. The cast assumes it yields a PlayerConfigModel.
        PlayerConfigProto playerSettings = ((PlayerConfigModel) supplier.get()).settings;
        MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = playerSettings.mediaCommonConfig;
        if (mediaCommonConfig == null) {
            mediaCommonConfig = MediaCommonConfigOuterClass$MediaCommonConfig.getDefaultInstance();
        }
        RetryConfig retryConfig = mediaCommonConfig.retryConfig;
        if (retryConfig == null) {
            retryConfig = RetryConfig.defaultInstance;
        }
        return retryConfig;
    }
}
