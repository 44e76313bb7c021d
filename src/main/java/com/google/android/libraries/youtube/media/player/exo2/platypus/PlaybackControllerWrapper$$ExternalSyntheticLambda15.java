/*
 * Turns one debug entry of a FormatDebugInfo into its text, for joining into the format's debug
 * line; andThen and compose use the default Function chaining.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Function;

public final /* synthetic */ class PlaybackControllerWrapper$$ExternalSyntheticLambda15 implements Function {
    public final /* synthetic */ int f$0;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda15(int i) {
        this.f$0 = i;
    }

    @Override
    public final Object apply(Object obj) {
        return String.valueOf(obj);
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
