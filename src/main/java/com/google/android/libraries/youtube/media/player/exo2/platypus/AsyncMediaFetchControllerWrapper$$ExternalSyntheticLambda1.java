/*
 * Passes a network status code, boxed as an Integer, to the MediaFetchController under the
 * SyncLock class monitor, and does nothing when no controller is set.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.Consumer2;
import unnamed.SyncLock;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda1 implements Consumer2 {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda1(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing throws NullPointerException if the value is null.
        int intValue = ((Integer) obj).intValue();
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        synchronized (SyncLock.class) {
            MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
            if (mediaFetchController != null) {
                // The first argument is derived from the code: 2 gives false, and any other value,
                // such as 0 or 1, gives true. The raw code is passed as well.
                mediaFetchController.onNetworkStatusChange(intValue != 2, intValue);
            }
        }
    }
}
