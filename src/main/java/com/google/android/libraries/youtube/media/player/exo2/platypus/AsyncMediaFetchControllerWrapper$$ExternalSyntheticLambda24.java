/*
 * Rethrows any Throwable it receives wrapped in a RuntimeWrapper, so the error surfaces as an
 * unchecked exception.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.Consumer2;
import unnamed.RuntimeWrapper;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda24 implements Consumer2 {
    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda24() {
    }

    @Override
    public final void accept(Object obj) {
        throw new RuntimeWrapper((Throwable) obj);
    }

    /**
     * The int argument is ignored. This constructor builds the same stateless object as the
     * no-argument one.
     */
    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda24(int i) {
    }
}
