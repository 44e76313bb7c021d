/*
 * The context the ad code is asked for slots in: the content playback they are for and a label
 * (such as the ad's format params), both empty in EMPTY (also read as empty, DEFAULT and INSTANCE).
 * create makes the content playback part, as PlaybackContext.create.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public class ExternalContext {
    public static final ExternalContext EMPTY = new ExternalContext(null, "");
    public static final ExternalContext empty = EMPTY;
    public static final ExternalContext DEFAULT = EMPTY;
    public static final ExternalContext INSTANCE = EMPTY;

    /** The content playback, null in EMPTY. */
    public final PlaybackContext playbackContext;
    public final Object label;

    public ExternalContext(PlaybackContext playbackContext, Object label) {
        this.playbackContext = playbackContext;
        this.label = label;
    }

    public static PlaybackContext create(String contentId, PlayerResponseModel playerResponse, boolean flag) {
        return PlaybackContext.create(contentId, playerResponse, flag);
    }
}
