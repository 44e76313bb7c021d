/*
 * The AudioManager focus callback of an AudioFocusController. A transient loss that allows ducking
 * is remembered in lostAudioFocusFromTransientCanDuck; a transient loss marks focus to be restored
 * later, a gain clears that mark. Every change is logged and passed on to the controller's focus
 * listener, if one is set.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusCallback implements AudioManager.OnAudioFocusChangeListener {
    /** The AudioLog level the callback's lines are written at. */
    public static int logLevel = AudioLog.level;

    public final AudioFocusController controller;
    public boolean lostAudioFocusFromTransientCanDuck;

    public AudioFocusCallback(AudioFocusController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioLog.log(LogCategory.AUDIOMANAGER, "%s", "onAudioFocusChange=" + focusChange);
        AudioFocusController controller = this.controller;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                this.lostAudioFocusFromTransientCanDuck = true;
                controller.restorableState.shouldRestore = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                controller.restorableState.shouldRestore = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                controller.restorableState.shouldRestore = false;
                controller.focusStatus = 1;
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                this.lostAudioFocusFromTransientCanDuck = false;
                controller.restorableState.shouldRestore = false;
                controller.focusStatus = 0;
                break;
            default:
                break;
        }
        AudioLog.log(LogCategory.AUDIOMANAGER, "%s", "lostAudioFocusFromTransientCanDuck=" + this.lostAudioFocusFromTransientCanDuck);
        AudioFocusChangeListener listener = controller.focusListener;
        if (listener != null) {
            listener.onAudioFocusChange(focusChange);
        }
    }
}
