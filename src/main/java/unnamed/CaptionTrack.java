/*
 * A caption track the caption controller builds (TrackBuilderImpl, SubtitleTrack.s): its language
 * code (g; the menu options carry their option name there), the video it belongs to (m), its id
 * (n), the address its captions come from (i; null until resolved), whether it must be resolved
 * even when direct requests are on (p; false for a built track), whether the controller picked it
 * on its own (q), and the label it is shown with.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

public final class CaptionTrack extends SubtitleTrack {
    public final String languageCode;
    public final String videoId;
    public final String trackId;
    public final String url;
    public final String label;
    public final boolean autoSelected;

    public CaptionTrack(String languageCode, String videoId, String trackId, String url, String label, boolean autoSelected) {
        this.languageCode = languageCode;
        this.videoId = videoId;
        this.trackId = trackId;
        this.url = url;
        this.label = label;
        this.autoSelected = autoSelected;
    }

    @Override
    public final String g() {
        return this.languageCode;
    }

    @Override
    public final String i() {
        return this.url;
    }

    @Override
    public final String m() {
        return this.videoId;
    }

    @Override
    public final String n() {
        return this.trackId;
    }

    @Override
    public final boolean p() {
        return false;
    }

    @Override
    public final boolean q() {
        return this.autoSelected;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
