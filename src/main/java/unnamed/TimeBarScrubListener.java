/*
 * Listens to the scrubbing of a time bar (UnpluggedTimeBar tells it). TimeBarNodeFactory hands it
 * the playback its bar belongs to (playbackSession) and the stage that playback was at when the
 * bar was bound (playbackState), and clears both when the bar's view is detached. kind is the
 * variant number its creator gives (the node view's listener is 0; no file creates another).
 * A scrub that stops while a playback at an active stage is bound leaves the bar at the position
 * the viewer let go at; with no playback bound, one not yet under way or ended, or a cancelled
 * scrub, the bar goes back to the playback's position (chosen: no file shows how the player is
 * sought from the bar).
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

public final class TimeBarScrubListener {
    public final int kind;
    public UnpluggedTimeBar timeBar;
    public PlaybackSession2 playbackSession;
    public PlayerStatus playbackState;

    public TimeBarScrubListener(int kind) {
        this.kind = kind;
    }

    public void onScrubStop(UnpluggedTimeBar bar, long positionMs, boolean canceled) {
        PlayerStatus state = this.playbackState;
        if (!canceled && this.playbackSession != null && state != null && state.isActive()) {
            bar.setProgress(positionMs, bar.bufferedMs, bar.durationMs);
        }
    }
}
