/*
 * Turns a settings proto and a player response into a boolean. An explicit settings value wins
 * when flag bit 2 is set; otherwise the player config's experiment flags decide, and a response
 * with no player config yields false.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AutoplayCheck implements Function2 {
    public final PlaybackNotifier controller;

    public AutoplayCheck(PlaybackNotifier controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object settingsObject) {
        ResponsePair pair = (ResponsePair) settingsObject;

        SettingsProto settings = pair.settings;
        PlayerResponseModel response = pair.response;
        boolean i;
        if ((settings.flags & 2) != 0) {
            i = settings.value;
        } else {
            // When bit 2 is clear, the response must be non-null, since g() is called on it.
            PlaybackConfig config = controller.config;
            int mode = config.mode;
            PlayerConfigModel model = response.getPlayerConfig();
            if (model != null) {
                PlayerConfigProto sharedPrefs = model.settings;
                // A missing flags message reads as the default instance; enabled set to true
                // decides true at once.
                ExperimentFlags typedSettings =
                        sharedPrefs.flags == null ? ExperimentFlags.defaultInstance : sharedPrefs.flags;
                if (!typedSettings.enabled) {
                    typedSettings =
                            sharedPrefs.flags == null ? ExperimentFlags.defaultInstance : sharedPrefs.flags;
                    // With enabled off, the forced flag counts only in config mode 1. For example,
                    // forced true in mode 2 gives false, and forced true in mode 1 gives true.
                    if (!typedSettings.forced || mode != 1) {
                        i = false;
                    } else {
                        i = true;
                    }
                } else {
                    i = true;
                }
            } else {
                i = false;
            }
        }

        return i;
    }
}
