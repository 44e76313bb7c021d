/*
 * Maps a FormatStreamModel to a cache key built from the keyId and keyVersion of its format stream
 * proto; andThen and compose use the default Function chaining.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Function;

import java.util.function.Function;

import unnamed.CacheKeys;
import unnamed.FormatStreamProto;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda13 implements Function {
    public PlaybackControllerWrapper$$ExternalSyntheticLambda13() {}

    public PlaybackControllerWrapper$$ExternalSyntheticLambda13(int i) {}

    @Override
    public final /* synthetic */ Object apply(Object x$0) {
        // A model whose formatStream is null throws NullPointerException here, before
        // CacheKeys.create is reached.
        FormatStreamProto proto = ((FormatStreamModel) x$0).formatStream;
        return CacheKeys.create(proto.keyId, proto.keyVersion);
    }

    @Override
    public /* synthetic */ Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public /* synthetic */ Function compose(Function before) {
        return Function.super.compose(before);
    }
}
