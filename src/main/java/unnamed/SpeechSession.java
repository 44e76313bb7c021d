package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.SpeechRecognizer;

/**
 * The voice remote's stored state around the microphone permission: whether the permission prompt
 * was already shown (so it is not asked again), and whether voice waits for the user to grant the
 * permission in the app settings. Also tells whether speech recognition is available at all.
 */
public final class SpeechSession {
    static final String PROMPT_SHOWN_KEY = "voice_mic_permission_prompt_shown";
    static final String PAUSED_KEY = "voice_mic_permission_paused";

    private final Context context;
    private final SharedPreferences preferences;
    private SharedPreferences.Editor pendingEdit;

    public SpeechSession(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** True while the permission may still be asked for: the prompt has not been shown yet. */
    public boolean isReady() {
        return !this.preferences.getBoolean(PROMPT_SHOWN_KEY, false);
    }

    public void setPromptShown(boolean shown) {
        this.preferences.edit().putBoolean(PROMPT_SHOWN_KEY, shown).apply();
    }

    /** The permission was requested: the prompt counts as shown. */
    public void onRequested() {
        setPromptShown(true);
    }

    public boolean isPaused() {
        return this.preferences.getBoolean(PAUSED_KEY, false);
    }

    /** Marks voice as waiting for the permission (or not); written by the next resume(). */
    public void setPaused(boolean paused) {
        if (this.pendingEdit == null) {
            this.pendingEdit = this.preferences.edit();
        }
        this.pendingEdit.putBoolean(PAUSED_KEY, paused);
    }

    /** Writes the change setPaused staged, if any. */
    public void resume() {
        SharedPreferences.Editor edit = this.pendingEdit;
        this.pendingEdit = null;
        if (edit != null) {
            edit.apply();
        }
    }

    /** Whether a speech recognition service is available on the device. */
    public boolean isApiEnabled() {
        return SpeechRecognizer.isRecognitionAvailable(this.context);
    }
}
