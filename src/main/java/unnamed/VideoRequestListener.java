/*
 * Reacts to video stage events for an audio focus controller. Request stages store the matching
 * player response on the controller, and the loaded stage registers the controller's noisy-audio
 * listener. It then derives a focus state from the stored response's playability status. When that
 * differs from the controller's current focus state, it stores the new value and calls
 * restoreAudioFocus().
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Collections;

public final class VideoRequestListener implements EventConsumer {
	public final AudioFocusController focusController;
	public VideoRequestListener(AudioFocusController focusController) {
		this.focusController = focusController;
	}

	@Override
	public final void accept(Object o) {
		VideoStageEvent stageEvent = (VideoStageEvent) o;
		VideoStage nextState = stageEvent.stage;
        AudioFocusController controller = focusController;

		// Only the three stages below change controller state here. Any other stage falls through
		// to the focus-state check using the response stored earlier.
		if (nextState == VideoStage.VIDEO_REQUESTED) {
			controller.playerResponse = stageEvent.videoResponse;
		} else if (nextState == VideoStage.INTERSTITIAL_REQUESTED) {
			controller.playerResponse = stageEvent.interstitialResponse;
		} else if (nextState == VideoStage.PLAYBACK_LOADED) {
			controller.noisyReceiver.register(controller.noisyListener);
		}

		ExperimentFlags flags = controller.settings.flagStore;
		int flagVal1 = flags.counter;
		boolean flagVal = flagVal1 + 20 >= 0 ? FlagDefaults.state.enabled : false;
		boolean flagVal0 = FlagDefaults.state.enabled;

		long configDefault = 0;
		ConfigSource config = flags.configSource;
		if (config != null) {
			ExperimentConfig exp = config.getConfig().playerExperiments;
			if (exp == null) {
				exp = ExperimentConfig.DEFAULT_INSTANCE;
			}
			exp.getClass();
			java.util.Map map = Collections.unmodifiableMap(exp.values);
			ConfigValue cv = (ConfigValue) map.get(45624290L);
			// Only a value of case 2 is read, as a Long bit mask. Otherwise the mask stays 0 and
			// no stage filter applies.
			if (cv != null && cv.valueCase == 2) {
				configDefault = (Long) cv.value;
			}
		}

		// With bit 2 of experiment 45624290 set, only request stages are handled
		boolean listCheck = (configDefault & 2) != 0;
		if (listCheck) {
			VideoStage[] states = new VideoStage[] {
				VideoStage.VIDEO_REQUESTED,
				VideoStage.INTERSTITIAL_REQUESTED
			};
			boolean found = false;
			for (int i1 = 0; i1 < states.length; i1++) {
				if (states[i1] == nextState) {
					found = true;
					break;
				}
			}
			// For example, with a mask of 2 a PLAYBACK_LOADED event still registers the listener
			// above, but returns here before the focus state is recomputed.
			if (!found) return;
		}

		// The focus state defaults to 2. It becomes 3 only when the status has flag 8 set, its
		// details (or the default details) have flag 0x4000000 set, and the mode resolves to 9.
		int focusState = 2;
		PlayerResponseModel response = controller.playerResponse;
		if (response != null
				&& response.getPlayabilityStatus() != null
				&& (((PlayabilityStatus) response.getPlayabilityStatus()).bitField0_ & 8) != 0) {
			StatusRenderer details = ((PlayabilityStatus) response.getPlayabilityStatus()).renderer;
			if (details == null) {
				details = StatusRenderer.DEFAULT_INSTANCE;
			}
			if ((details.bitField0_ & 0x4000000) != 0) {
				StatusRenderer details2 = ((PlayabilityStatus) response.getPlayabilityStatus()).renderer;
				if (details2 == null) {
					details2 = StatusRenderer.DEFAULT_INSTANCE;
				}
				int mode = StatusMode.fromValue(details2.modeValue);
				if (mode != 0 && mode == 9) {
					focusState = 3;
				}
			}
		}

		// restoreAudioFocus() runs only on a change, so repeated events that derive the same state
		// do not request focus again.
		if (controller.focusState != focusState) {
			controller.focusState = focusState;
			controller.restoreAudioFocus();
		}
	}
}
