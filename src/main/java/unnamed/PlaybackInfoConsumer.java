/*
 * Keeps a CaptionController's captions in step with playback load states. Each event first updates
 * the controller's stored load state. NEW clears the captions, and only playing states (plus
 * PLAYBACK_LOADED while a flag is off) go on to pick the main or interstitial player response.
 * Captions are redrawn only when the chosen response differs from the stored one, and a null
 * response clears them.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;
import java.util.Objects;

public final class PlaybackInfoConsumer implements EventConsumer {
    public final CaptionController owner;

    public PlaybackInfoConsumer(CaptionController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg) {
        PlaybackSession2 event = (PlaybackSession2) arg;

        PlayerStatus newState = event.state;
        CaptionController controller = this.owner;
        // The new state is stored before any early return, so on the next event previousState is
        // this state even when this event is ignored.
        PlayerStatus previousState = controller.loadState;
        // Update the internal load state
        controller.loadState = newState;

        if (newState == PlayerStatus.NEW) {
            ExperimentFlags newStateFlags = controller.settings.captionFlags;
            if (newStateFlags.indexBase + 268 >= 0) {
                boolean logFlag = ExperimentFlags.INSTANCE.enabled;
            }
            boolean logFlag = ExperimentFlags.INSTANCE.enabled;
            ConfigStore configStore = newStateFlags.configStore;
            if (configStore != null) {
                ExperimentConfig config = configStore.getConfig().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                // With the boolean under key 45815833 set, a NEW that follows another NEW is
                // skipped; without the flag or a config store, every NEW clears the captions.
                ExperimentValue value = (ExperimentValue) Collections.unmodifiableMap(config.values).get(45815833L);
                // With the flag on, a repeated NEW state is ignored
                if (value != null && value.valueCase == 1 && (Boolean) value.value
                        && previousState == PlayerStatus.NEW) {
                    return;
                }
            }

            controller.resetState();
            return;
        }

        ExperimentFlags mainFlags = controller.settings.playbackFlags;
        if (mainFlags.indexBase + 203 >= 0) {
            boolean logFlag2 = ExperimentFlags.INSTANCE.enabled;
        }
        boolean logFlag2 = ExperimentFlags.INSTANCE.enabled;
        boolean playingOnly = false;
        ConfigStore mainStore = mainFlags.configStore;
        if (mainStore != null) {
            ExperimentConfig config2 = mainStore.getConfig().experimentConfig;
            if (config2 == null) {
                config2 = ExperimentConfig.DEFAULT;
            }
            // Setting the boolean under key 45688015 removes PLAYBACK_LOADED from the accepted
            // states.
            ExperimentValue value2 = (ExperimentValue) Collections.unmodifiableMap(config2.values).get(45688015L);
            if (value2 != null && value2.valueCase == 1 && (Boolean) value2.value) {
                playingOnly = true;
            }
        }

        // With the flag on, only proceed when state is VIDEO_PLAYING or INTERSTITIAL_PLAYING
        if (playingOnly) {
            // Example: PLAYBACK_LOADED returns here while the flag is on; with the flag off it
            // proceeds and uses the main response.
            boolean shouldProceed = false;
            PlayerStatus[] allowedStatesPlaying = new PlayerStatus[] {
                    PlayerStatus.VIDEO_PLAYING,
                    PlayerStatus.INTERSTITIAL_PLAYING
            };
            for (PlayerStatus s : allowedStatesPlaying) {
                if (newState == s) {
                    shouldProceed = true;
                    break;
                }
            }
            if (!shouldProceed) {
                return;
            }
        } else {
            // Otherwise only proceed for PLAYBACK_LOADED, VIDEO_PLAYING, or INTERSTITIAL_PLAYING
            boolean shouldProceed2 = false;
            PlayerStatus[] allowedStatesFallback = new PlayerStatus[] {
                    PlayerStatus.PLAYBACK_LOADED,
                    PlayerStatus.VIDEO_PLAYING,
                    PlayerStatus.INTERSTITIAL_PLAYING
            };
            for (PlayerStatus s : allowedStatesFallback) {
                if (newState == s) {
                    shouldProceed2 = true;
                    break;
                }
            }
            if (!shouldProceed2) {
                return;
            }
        }

        // Select the appropriate PlayerResponseModel based on state
        PlayerResponseModel responseModel;
        if (newState == PlayerStatus.INTERSTITIAL_PLAYING) {
            responseModel = event.interstitialResponse;
            // An interstitial state without an interstitial response yields null, which clears the
            // captions below if a response was stored.
            if (responseModel == null) {
                responseModel = null;
            }
        } else {
            responseModel = event.response;
        }

        // If this model is different from the last stored model, update accordingly
        PlayerResponseModel currentModel = controller.playerResponse;
        // Objects.equals handles null on either side, so two nulls or an equal model cause no
        // work. Example: PLAYBACK_LOADED followed by VIDEO_PLAYING with the same response shows
        // captions only once.
        if (!Objects.equals(responseModel, currentModel)) {
            controller.playerResponse = responseModel;

            if (responseModel == null) {
                controller.resetState();
            } else {
                // Track info is read from the same model that was just stored.
                controller.loadTracksFromResponse(responseModel, (CaptionTrackList) responseModel.getTrackInfo());
            }
        }
    }
}
