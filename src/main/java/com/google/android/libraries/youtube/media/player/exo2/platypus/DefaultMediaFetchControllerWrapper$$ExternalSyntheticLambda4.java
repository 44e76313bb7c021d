/*
 * Consumer2 that relays an integer network status to the wrapper's fetch controller under the
 * SyncLock.class monitor, and skips the call while fetchController is null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import unnamed.Consumer2;
import unnamed.SyncLock;

public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda4 implements Consumer2 {
    public final DefaultMediaFetchControllerWrapper f$0;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda4(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.f$0 = defaultMediaFetchControllerWrapper;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        // The status arrives boxed, so a null or non-Integer argument throws here before the lock
        // is taken.
        int intValue = ((Integer) obj).intValue();
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        synchronized (SyncLock.class) {
            MediaFetchController mediaFetchController = defaultMediaFetchControllerWrapper.fetchController;
            if (mediaFetchController != null) {
                // The first argument is true for every status except 2, and the raw status is
                // passed alongside it. For example, 1 gives (true, 1) and 2 gives (false, 2).
                mediaFetchController.onNetworkStatusChange(intValue != 2, intValue);
            }
        }
    }
}
