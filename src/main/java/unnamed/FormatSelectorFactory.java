/*
 * Builds the params a format selection runs with (FormatSelectorImpl.selectFormats asks for them
 * when the caller gives none): from whether ABR is on, the player config and the video id.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public interface FormatSelectorFactory {
    FormatSelectionParams create(boolean abrEnabled, PlayerConfigModel playerConfig, String videoId, Object extra);
}
