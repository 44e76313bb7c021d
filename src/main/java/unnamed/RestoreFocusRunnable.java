/*
 * Asks AudioManager for the music stream's focus again on behalf of an AudioFocusController whose
 * focus was lost for a while. A granted request clears the restore mark and sets focusStatus to 0
 * (held); a refused one leaves both as they were.
 */
package unnamed;

import android.media.AudioManager;

public final class RestoreFocusRunnable implements Runnable {
    public final AudioFocusController controller;

    public RestoreFocusRunnable(AudioFocusController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        AudioFocusController controller = this.controller;
        AudioManager audioManager = controller.audioManager;
        if (audioManager != null
                && audioManager.requestAudioFocus(controller.focusCallback, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                        == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            controller.restorableState.shouldRestore = false;
            controller.focusStatus = 0;
        }
    }
}
