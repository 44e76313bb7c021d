/*
 * The subtitle track manager of one player, which PlayerComponent hands out (getTrackManager):
 * the bus its track and captions events go out on, the current subtitle track (null: none), the
 * player it is attached to (null: none) and whether captions are on, as PlaybackSetupTask
 * republishes them. The members SubtitleFormatListener reads besides (trackList,
 * dispatchCaptionChange) are to be added with it.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackManager {
    public AdEventDispatcher eventBus;
    public SubtitleTrack currentTrack;
    public PlaybackClient player;
    public boolean captionsEnabled;
}
