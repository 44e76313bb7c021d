/*
 * Consumer2 that delivers a MediaFetchHotConfig to the wrapper's fetch controller. The read of
 * fetchController and the call both happen under the SyncLock.class monitor, so the controller
 * seen here is consistent with other code that changes it under that lock.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import unnamed.Consumer2;
import unnamed.SyncLock;

public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda3 implements Consumer2 {
    public final DefaultMediaFetchControllerWrapper f$0;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda3(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.f$0 = defaultMediaFetchControllerWrapper;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        // The incoming object must be a MediaFetchHotConfig; otherwise the cast throws before any
        // lock is taken.
        MediaFetchHotConfigOuterClass.MediaFetchHotConfig mediaFetchHotConfigOuterClass$MediaFetchHotConfig = (MediaFetchHotConfigOuterClass.MediaFetchHotConfig) obj;
        synchronized (SyncLock.class) {
            MediaFetchController mediaFetchController = defaultMediaFetchControllerWrapper.fetchController;
            // When fetchController is null the config is dropped, not stored for a later
            // controller.
            if (mediaFetchController != null) {
                mediaFetchController.onHotConfig(mediaFetchHotConfigOuterClass$MediaFetchHotConfig);
            }
        }
    }
}
