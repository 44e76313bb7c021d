/*
 * The caption track picker a ReceiverImpl fills: its track panel and the view shown instead when
 * the video has no caption tracks.
 */
package unnamed;

public final class CaptionTrackPicker {
    public final TrackListPanel panel = new TrackListPanel();
    public final EmptyTracksView fallbackView = new EmptyTracksView();
}
