/*
 * Handles the player response for a prefetched video. The response is dropped unless its video is
 * still the controller's currentVideo. The descriptor gets a random nonce if it lacks one. Then,
 * under the session lock, a playable response is queued into the current session unless a boolean
 * experiment entry says to skip because a video is already queued. Only after queueing is the
 * nonce stored as pendingVideoId for VideoSelectionConsumer to match.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Collections;
import java.util.Objects;

import java.util.Map;
import java.util.Random;

public final class PrefetchResponseHandler implements Scheduler2 {
    public final LegacyQueueController controller;
    public final Video video;
    public final PlaybackStartDescriptor descriptor;
    public final PlaybackStartSettings playbackConfig;

    public PrefetchResponseHandler(LegacyQueueController controller, Video video, PlaybackStartDescriptor descriptor, PlaybackStartSettings playbackConfig) {
        this.controller = controller;
        this.video = video;
        this.descriptor = descriptor;
        this.playbackConfig = playbackConfig;
    }

    @Override
    public void accept(Object obj) {
        PlayerResponseModel playerResponse = (PlayerResponseModel) obj;

        if (video == null) return;
        // A stale response, arriving after another video was selected, is ignored.
        if (!Objects.equals(video, controller.currentVideo)) return;

        PlaybackStartDescriptor descriptor = this.descriptor;
        Innertube innertube = controller.innertube;
        // An existing nonce is reused, so repeated responses keep the same id. Otherwise 12 random
        // bytes are encoded with flags 10, which is URL_SAFE | NO_WRAP, giving 16 characters with
        // no padding.
        if (descriptor.c == null) {
            byte[] randomBytes = new byte[12];
            ((Random) innertube.config.randomProvider.get()).nextBytes(randomBytes);
            descriptor.c = Base64.encodeToString(randomBytes, 10);
        }

        String newPendingVideoId = descriptor.c;
        QueueDataStore dataStore = controller.dataStore;
        // A null response throws here, before the session lock is taken.
        Objects.requireNonNull(playerResponse);

        SessionHolder sessionHolder = dataStore.sessionHolder;
        synchronized (sessionHolder) {
            PlayerSession playerSession = sessionHolder.session;
            // With no session, no playability status or a non-OK status, the handler returns early
            // and pendingVideoId stays unchanged.
            if (playerSession == null) return;

            PlayabilityStatus errorInfo = playerResponse.v();
            if (errorInfo == null) return;
            // Status numbers without a known code default to OK, so unrecognized statuses are
            // treated as playable.
            PlayabilityStatusCode errorCode = PlayabilityStatusCode.forNumber(errorInfo.status);
            if (errorCode == null) errorCode = PlayabilityStatusCode.OK;
            if (errorCode != PlayabilityStatusCode.OK) return;

            PlayerConfigHolder config = dataStore.configSource.configHolder;
            boolean enableClientResponseCache = config.revision + 68 >= 0
                    ? ExperimentFlags.instance.enabled
                    : ExperimentFlags.instance.enabled;

            boolean shouldSkipResponse = false;
            PlayerConfig playerConfig = config.playerConfig;
            if (playerConfig != null) {
                ExperimentConfig exp = playerConfig.getConfigProto().experimentConfig;
                if (exp == null) {
                    exp = ExperimentConfig.defaultInstance;
                }

                exp.getClass();
                Map clientResponseMap = Collections.unmodifiableMap(exp.values);
                // Reads this key from the unmodifiable view of the experiment values. A missing
                // entry leaves shouldSkipResponse false.
                ConfigValue configValue = (ConfigValue) clientResponseMap.get(45377345L);

                if (configValue != null) {
                    // Only a boolean-case value that is true allows skipping, and then only when
                    // the session already has a queued video.
                    if (configValue.valueCase == 1 && (Boolean) configValue.value) {
                        shouldSkipResponse = playerSession.hasQueuedVideo();
                    }
                }
            }

            if (shouldSkipResponse) return;

            playerSession.queueNextVideo(playerResponse, descriptor, playbackConfig);
        }
        // Set outside the lock and only after a successful queue, using the nonce captured before
        // locking.
        controller.pendingVideoId = newPendingVideoId;
    }
}
