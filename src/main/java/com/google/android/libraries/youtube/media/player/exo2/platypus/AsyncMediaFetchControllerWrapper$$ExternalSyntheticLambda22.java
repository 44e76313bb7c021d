/*
 * Moves the MediaFetchController to the next queued clip and acts on the outcome. A clip wrapper
 * with no VideoClip reports a non-fatal error to the session's media clock. A refused transition
 * reports a fatal one. On success it may restart prefetch evaluation, depending on the cold
 * config, and then runs the added-clip action over the transition result's added clips and the
 * removed-clip action over its removed clips.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;


import unnamed.ColdConfigContainer;
import unnamed.ErrorConverter;
import unnamed.PlaybackSession;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;
    public final ClipWrapper clipWrapper;
    public final PlaybackSession session;
    public final boolean threadsafe;
    public final ClipQueue.TransitionResult transitionResult;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda22(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, ClipWrapper clipWrapper, PlaybackSession playbackSession, boolean threadsafe, ClipQueue.TransitionResult clipQueue$TransitionResult) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
        this.clipWrapper = clipWrapper;
        this.session = playbackSession;
        this.threadsafe = threadsafe;
        this.transitionResult = clipQueue$TransitionResult;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        ClipWrapper clipWrapper = this.clipWrapper;
        PlaybackSession playbackSession = this.session;
        boolean threadsafe = this.threadsafe;
        ClipQueue.TransitionResult clipQueue$TransitionResult = this.transitionResult;
        VideoClip videoClip = clipWrapper.videoClip;
        // Each error carries the session's current position and an IllegalStateException. This one
        // leaves the fatal flag unset and returns before the controller is touched.
        if (videoClip == null) {
            playbackSession.eventLogger.reportError(new ErrorConverter("player.exception", playbackSession.currentPositionMs, new IllegalStateException("VideoClip.null")));
            return;
        }
        MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
        // A false result ends the run. No prefetch restart and no clip actions follow a failed
        // transition.
        if (!mediaFetchController.transitionToQueuedClip(videoClip)) {
            ErrorConverter errorConverter = new ErrorConverter("player.exception", playbackSession.currentPositionMs, new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
            errorConverter.fatal = true;
            playbackSession.eventLogger.reportError(errorConverter);
            return;
        }
        // Null config layers are replaced by defaults, so the enabled flag can always be read.
        ColdConfigContainer coldConfigContainer = asyncMediaFetchControllerWrapper.environment.configProvider.getConfig().coldConfigContainer;
        if (coldConfigContainer == null) {
            coldConfigContainer = ColdConfigContainer.DEFAULT_INSTANCE;
        }
        MediaFetchColdConfigOuterClass.MediaFetchColdConfig mediaFetchColdConfigOuterClass$MediaFetchColdConfig = coldConfigContainer.coldConfig;
        if (mediaFetchColdConfigOuterClass$MediaFetchColdConfig == null) {
            mediaFetchColdConfigOuterClass$MediaFetchColdConfig = MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance();
        }
        if (mediaFetchColdConfigOuterClass$MediaFetchColdConfig.enabled) {
            // The captured threadsafe flag picks the entry point. Either way the source is
            // TRANSITION_TO_QUEUED_CLIP.
            if (threadsafe) {
                mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            } else {
                mediaFetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            }
        }
        // Both actions are built with argument 0 and run only after a successful transition. Added
        // clips are handled before removed ones.
        AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4 addedAction = new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4(0);
        clipQueue$TransitionResult.clips.forEach(addedAction);
        AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5 removedAction = new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5(0);
        clipQueue$TransitionResult.controllers.forEach(removedAction);
    }
}
