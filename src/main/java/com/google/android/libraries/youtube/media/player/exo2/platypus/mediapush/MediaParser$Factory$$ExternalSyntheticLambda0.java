package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import unnamed.CacheContext;

/**
 * The default parser factory: each holder's pushed bytes go through a MediaParsersImplementation.
 * The int is the index of the factory lambda; 0 is the only one.
 */
public final class MediaParser$Factory$$ExternalSyntheticLambda0 implements MediaParser$Factory {
    private final int switchIndex;

    public MediaParser$Factory$$ExternalSyntheticLambda0(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final MediaParser$MediaParserInterface create(MediaSegmentHolder holder, FormatIdOuterClass.FormatId formatId, String mimeType, CacheContext cacheContext) {
        return new MediaParser$MediaParsersImplementation(holder, formatId, mimeType, cacheContext);
    }
}
