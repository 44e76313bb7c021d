/*
 * Truncates the MediaFetchController's queue with argument 0 and then notifies the affected clips.
 * After truncating, it reads the cold media-fetch config. When that config is enabled, it restarts
 * prefetch evaluation tagged TRUNCATE_QUEUE, using the threadsafe or the plain entry point
 * according to the captured flag. Finally it runs one action over the given clips and another over
 * both the removed and the dropped sets.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;


import java.util.Set;

import unnamed.FloatArrays;
import unnamed.ColdConfigContainer;

public final class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda20 implements Runnable {
    public final AsyncMediaFetchControllerWrapper controllerWrapper;
    public final boolean threadsafe;
    public final FloatArrays clips;
    public final Set removedClips;
    public final Set droppedClips;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda20(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, boolean threadsafe, FloatArrays clips, Set removedClips, Set droppedClips) {
        this.controllerWrapper = asyncMediaFetchControllerWrapper;
        this.threadsafe = threadsafe;
        this.clips = clips;
        this.removedClips = removedClips;
        this.droppedClips = droppedClips;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.controllerWrapper;
        boolean threadsafe = this.threadsafe;
        FloatArrays clips = this.clips;
        Set removedClips = this.removedClips;
        Set droppedClips = this.droppedClips;
        MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
        // Truncation comes first, so the prefetch restart and the clip actions below act on the
        // queue after it has been cut.
        mediaFetchController.truncateQueue(0);
        ColdConfigContainer coldConfigContainer = asyncMediaFetchControllerWrapper.environment.configProvider.getConfig().coldConfigContainer;
        // Missing config layers fall back to default instances, so the enabled check below always
        // has an object to read. With no config present, the default's enabled value decides
        // whether a restart happens.
        if (coldConfigContainer == null) {
            coldConfigContainer = ColdConfigContainer.DEFAULT_INSTANCE;
        }
        MediaFetchColdConfigOuterClass.MediaFetchColdConfig mediaFetchColdConfigOuterClass$MediaFetchColdConfig = coldConfigContainer.coldConfig;
        if (mediaFetchColdConfigOuterClass$MediaFetchColdConfig == null) {
            mediaFetchColdConfigOuterClass$MediaFetchColdConfig = MediaFetchColdConfigOuterClass.MediaFetchColdConfig.getDefaultInstance();
        }
        if (mediaFetchColdConfigOuterClass$MediaFetchColdConfig.enabled) {
            // The captured flag picks restartPrefetchEvaluationThreadsafe or
            // restartPrefetchEvaluation. Both receive the same source value.
            if (threadsafe) {
                mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            } else {
                mediaFetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            }
        }
        // The clips collection gets the Lambda4 action, and the removed and dropped sets both get
        // the Lambda5 action, each built with argument 0. Every collection is walked in its own
        // iterator order, and the dropped set is handled last.
        clips.forEach(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda4(0));
        removedClips.forEach(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5(0));
        droppedClips.forEach(new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda5(0));
    }
}
