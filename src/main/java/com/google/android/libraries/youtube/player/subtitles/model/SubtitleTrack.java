/*
 * A caption track of a video, as the caption controller lists and selects them and the subtitle
 * requesters fetch them. Its builder (the caption controller's track builder) makes the concrete
 * tracks; the getters keep the names their callers use: m() is the video the track belongs to
 * (the track store looks tracks up by it), n() the track's id (a selected track is remembered by
 * it, and an unresolved track is matched on it and the video), i() the address its captions are
 * fetched from (null while the track is not yet resolved against the stored tracks), and p()
 * whether a request for it must go through that resolution even when direct requests are on.
 * getTrackId() is n() under the name SubtitleFormatListener gives it; isPlaceholder() whether the
 * track has no id, so that it only stands in for a track and no track list can resolve it.
 * g() is the track's language code (the caption menu's options carry their option name there,
 * AUTO_TRANSLATE_CAPTIONS_OPTION, DISABLE_CAPTIONS_OPTION), q() whether the caption controller
 * picked the track on its own; s(label) is the auto-translate option shown under label.
 */
package com.google.android.libraries.youtube.player.subtitles.model;

import unnamed.CaptionTrack;

public abstract class SubtitleTrack {
    public static SubtitleTrack s(String label) {
        return new CaptionTrack("AUTO_TRANSLATE_CAPTIONS_OPTION", null, "", null, label, false);
    }

    public abstract String g();

    public abstract String i();

    public abstract String m();

    public abstract String n();

    public abstract boolean p();

    public abstract boolean q();

    public final boolean isPlaceholder() {
        String id = n();
        return id == null || id.isEmpty();
    }

    public final String getTrackId() {
        return n();
    }
}
