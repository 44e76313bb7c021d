/*
 * Maps an ItemHolder to its item field; andThen and compose use the default Function chaining, so
 * a composed chain calls apply exactly as written here.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Function;

import java.util.function.Function;

import unnamed.ItemHolder;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda0 implements Function {
    public PlaybackControllerWrapper$$ExternalSyntheticLambda0() {}

    /**
     * The int argument is ignored, so this constructor builds the same stateless mapper as the
     * no-argument one.
     */
    public PlaybackControllerWrapper$$ExternalSyntheticLambda0(int i) {}

    @Override
    public final /* synthetic */ Object apply(Object x$0) {
        return ((ItemHolder) x$0).item;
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
