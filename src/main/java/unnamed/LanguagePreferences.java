/*
 * The caption languages a caption controller goes by: the system's first language and the system
 * caption language (null when none is set), the track the user last chose among the "t" tracks,
 * and how often the user chose each language code.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.HashMap;
import java.util.Map;

public final class LanguagePreferences {
    public final String systemLanguage;
    public final String captionLanguage;
    public SubtitleTrack preferredTrack;
    public final Map languageCounts = new HashMap();

    public LanguagePreferences(String systemLanguage, String captionLanguage) {
        this.systemLanguage = systemLanguage;
        this.captionLanguage = captionLanguage;
    }
}
