/*
 * Callbacks that each receive the wrapper itself: a position change with a long value, a request
 * for a load future, and release.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.common.util.concurrent.ListenableFuture;

interface PlaybackControllerWrapper$Callbacks {
    void onPositionChanged(PlaybackControllerWrapper playbackControllerWrapper, long j);

    ListenableFuture<?> createLoadFuture(PlaybackControllerWrapper playbackControllerWrapper);

    void onRelease(PlaybackControllerWrapper playbackControllerWrapper);
}
