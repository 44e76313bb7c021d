/*
 * Handles player status events for an audio focus controller, and only status 2 has any effect. On
 * that status it registers the noisy-audio listener. If the controller's focus status is 1, it
 * then decides whether to call restoreAudioFocus() based on the volume, the audio state and the
 * audio controls of a player config. The config comes from the stored player response when there
 * is one, and otherwise from the controller's config supplier.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

// Requests audio focus again when the player enters state 2, unless the player config disables it
public final class PlaybackStatusListener implements EventConsumer {
    public final AudioFocusController focusController;
    public PlaybackStatusListener(AudioFocusController focusController) {
        this.focusController = focusController;
    }

    @Override
    public final void accept(Object o) {
        StatusEvent statusEvent = (StatusEvent)o;
        int statusId = statusEvent.status;

        if (statusId == 2) {
            AudioFocusController controller = focusController;
            // The listener is registered on every status-2 event, before and regardless of the
            // focus checks below.
            controller.noisyReceiver.register(controller.noisyListener);

            if (controller.focusStatus == 1) {
                PlayerConfigModel playerConfig = null;
                PlayerResponseModel response = controller.playerResponse;
                if (response != null) {
                    playerConfig = response.getPlayerConfig();
                } else {
                    playerConfig = controller.playerConfigSupplier.get();
                }

                AudioPlayer audioPlayer = controller.audioPlayer;
                float volume = audioPlayer.getVolume();

                // A zero volume or an audio state of 2 skips the request entirely. For example,
                // volume 0.5 with audio state 1 goes on to the config checks.
                if (volume != 0.0F && audioPlayer.audioState != 2) {
                    // A null config skips both config checks, so focus is restored. A missing
                    // audio controls message falls back to its default instance.
                    if (playerConfig != null) {
                        PlayerConfigProto settings = playerConfig.settings;
                        AudioControls audioControls = settings.audioControls;
                        if (audioControls == null) {
                            audioControls = AudioControls.DEFAULT_INSTANCE;
                        }
                        if (audioControls.disableFocusRequest) {
                            return;
                        }
                    }

                    if (playerConfig != null) {
                        PlayerConfigProto settings = playerConfig.settings;
                        AudioControls audioControls = settings.audioControls;
                        if (audioControls == null) {
                            audioControls = AudioControls.DEFAULT_INSTANCE;
                        }
                        // limitFocusRequest blocks the request only while the audio state is 1.
                        // With any other audio state, focus is still restored.
                        if (audioControls.limitFocusRequest) {
                            int audioState = audioPlayer.audioState;
                            if (audioState == 1) {
                                return;
                            }
                        }
                    }

                    controller.restoreAudioFocus();
                }
            }
        }
    }
}
