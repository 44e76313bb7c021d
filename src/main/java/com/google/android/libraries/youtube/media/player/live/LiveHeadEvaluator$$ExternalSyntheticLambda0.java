package com.google.android.libraries.youtube.media.player.live;

import com.google.common.base.Supplier;

import unnamed.PlayerState;

public final class LiveHeadEvaluator$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        // The state is read but not used; the supplied value is always zero.
        PlayerState playerState = PlayerState.defaultState;
        // The zero is boxed as a Long, so callers must cast the result to Long.
        return 0L;
    }
}
