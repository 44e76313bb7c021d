/*
 * Maps toggle events onto the audio focus controller: an enabled toggle abandons audio focus and a
 * disabled one restores it, so each event makes exactly one of the two calls.
 */
package unnamed;

public final class PlaybackToggleListener implements EventConsumer {
	public final AudioFocusController audioFocusController;
	public PlaybackToggleListener(AudioFocusController audioFocusController) {
		this.audioFocusController = audioFocusController;
	}

	@Override
	public final void accept(Object o) {
		boolean enabled = ((ToggleEvent)o).enabled;
		AudioFocusController focusController = audioFocusController;
		if (enabled) {
			focusController.abandonAudioFocus();
		} else {
			focusController.restoreAudioFocus();
		}
	}
}
