/*
 * Releases a PlaybackControllerWrapper received as an Object: the controllers of clips that were
 * removed from or dropped off the clip queue.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import java.util.function.Consumer;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5 implements Consumer {
    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5() {
    }

    /** The int argument is ignored, as in the other stateless lambdas of the wrapper. */
    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5(int i) {
    }

    @Override
    public final void accept(Object o) {
        ((PlaybackControllerWrapper) o).release();
    }
}
