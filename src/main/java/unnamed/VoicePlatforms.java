package unnamed;

import android.app.UiModeManager;
import android.content.Context;

/**
 * The platform a voice session runs on, as logged with the voice dialog's impression: the
 * device's UI mode type (normal, television, car, ...), read from the system for the session's
 * context.
 */
public final class VoicePlatforms {
    private VoicePlatforms() {
    }

    public static int resolve(SpeechSession settings, Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager.getCurrentModeType();
    }
}
