/*
 * Hears that the audio output became noisy (headphones pulled out) for an AudioFocusController.
 * The controller registers one with its becoming-noisy receiver; onNoisy hands the event to the
 * controller's current focus listener as a loss of focus, so playback stops instead of going on
 * through the speaker.
 */
package unnamed;

public final class NoisyListener {
    public final AudioFocusController controller;

    public NoisyListener(AudioFocusController controller) {
        this.controller = controller;
    }

    public final void onNoisy() {
        AudioFocusChangeListener listener = this.controller.focusListener;
        if (listener != null) {
            listener.onAudioFocusChange(-1);
        }
    }
}
