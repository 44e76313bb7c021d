/*
 * Forwards a media-fetch hot config, which arrives as an untyped Consumer2 value, to the wrapper's
 * MediaFetchController.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass;

import unnamed.Consumer2;
import unnamed.SyncLock;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda0 implements Consumer2 {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda0(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
    }

    @Override
    public final void accept(Object obj) {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        // The cast throws ClassCastException if the value is not a MediaFetchHotConfig.
        MediaFetchHotConfigOuterClass.MediaFetchHotConfig mediaFetchHotConfigOuterClass$MediaFetchHotConfig = (MediaFetchHotConfigOuterClass.MediaFetchHotConfig) obj;
        // The controller field is read inside the SyncLock class monitor, which other handlers
        // here also lock, so this call does not interleave with theirs.
        synchronized (SyncLock.class) {
            MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
            // When no controller is set, the config is dropped and nothing else happens.
            if (mediaFetchController != null) {
                mediaFetchController.onHotConfig(mediaFetchHotConfigOuterClass$MediaFetchHotConfig);
            }
        }
    }
}
