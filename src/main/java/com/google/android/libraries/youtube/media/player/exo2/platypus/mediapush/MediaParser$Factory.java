package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

import unnamed.CacheContext;

/**
 * Makes the parser that a holder's pushed bytes of one format go through.
 */
public interface MediaParser$Factory {
    MediaParser$MediaParserInterface create(MediaSegmentHolder holder, FormatIdOuterClass.FormatId formatId, String mimeType, CacheContext cacheContext);
}
