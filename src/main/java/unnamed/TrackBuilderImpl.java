/*
 * The builder of a caption track from a track list entry: the entry's language code and id, the
 * list's video, and autoSelected (set by the caption controller, with bit 8 of setFieldsMask
 * marking it set; unset it is false).
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class TrackBuilderImpl implements TrackBuilder {
    public String languageCode;
    public String videoId;
    public String trackId;
    public String label;
    public boolean autoSelected;
    public int setFieldsMask;

    @Override
    public final SubtitleTrack build() {
        return new CaptionTrack(this.languageCode, this.videoId, this.trackId, null, this.label, this.autoSelected);
    }
}
