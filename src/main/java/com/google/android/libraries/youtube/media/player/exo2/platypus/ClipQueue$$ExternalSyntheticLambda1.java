/*
 * Releases a PlaybackControllerWrapper received as an Object; the clip queue applies it to the
 * controllers it lets go of.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Consumer;

public final class ClipQueue$$ExternalSyntheticLambda1 implements Consumer {
    public ClipQueue$$ExternalSyntheticLambda1() {
    }

    /** The int argument is ignored; it builds the same stateless action. */
    public ClipQueue$$ExternalSyntheticLambda1(int i) {
    }

    @Override
    public final void accept(Object controller) {
        ((PlaybackControllerWrapper) controller).release();
    }
}
