/*
 * The subtitle track manager of one player, which PlayerComponent hands out (getTrackManager):
 * the bus its track and captions events go out on, the current subtitle track (null: none), the
 * player it is attached to (null: none) and whether captions are on, as PlaybackSetupTask
 * republishes them; the video's caption tracks (trackList, null until a list arrives), which
 * SubtitleFormatListener matches a new format against; and dispatchCaptionChange, which makes an
 * event's track the current one and publishes the event on the bus as PlaybackSetupTask does
 * (recorded, then dispatched).
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class SubtitleTrackManager {
    public AdEventDispatcher eventBus;
    public SubtitleTrack currentTrack;
    public PlaybackClient player;
    public boolean captionsEnabled;
    public CaptionTrackSelection trackList;

    public final void dispatchCaptionChange(SubtitleTrackEvent event) {
        this.currentTrack = event.track;
        AdEventDispatcher dispatcher = this.eventBus;
        dispatcher.record(event);
        dispatcher.dispatch(Tracing.wrap(new AdEventTask(dispatcher, AdEventDispatcher.lock, event)), true);
    }
}
