/*
 * Handles format events by looking up the format's caption track id in the manager's track list
 * and recording the first matching track and its index as the selection. It then re-resolves the
 * manager's current subtitle track against that list. Finally it dispatches a track event through
 * the manager, unless it returned early on a missing list, a missing stream or an empty track id.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.Iterator;

// Selects the caption track that matches a new format stream and republishes the subtitle track
public final class SubtitleFormatListener implements EventConsumer {
    public final SubtitleTrackManager trackManager;

    public SubtitleFormatListener(SubtitleTrackManager trackManager) {
        this.trackManager = trackManager;
    }

    @Override
    public final void accept(Object o) {
        FormatEvent formatEvent = (FormatEvent) o;
        FormatStreamModel formatStream = formatEvent.formatStream;

        SubtitleTrackManager tm = trackManager;
        CaptionTrackSelection trackList = tm.trackList;
        // A missing track list or a null format stream ends handling with no event dispatched.
        if (trackList == null || formatStream == null) return;

        FormatStreamProto formatProto = formatStream.formatStream;
        CaptionTrackInfo subtitleInfo = formatProto.captionInfo;
        if (subtitleInfo == null) subtitleInfo = CaptionTrackInfo.DEFAULT_INSTANCE;

        // An empty track id leaves nothing to match, so the selection is unchanged and no event is
        // sent.
        if (subtitleInfo.trackId.isEmpty()) return;

        // Find the caption track matching the format's track id
        CaptionTrackInfo subInfo = subtitleInfo;
        CaptionTrackList trackRenderers = trackList.renderers;
        String trackId = subInfo.trackId;

        Iterator iter = trackRenderers.tracks.iterator();
        int idx = 0;
        // A linear scan keeps a position counter, and the first match wins, so with duplicate ids
        // the earliest index is stored. With no match, the previous selection is left as it was.
        while (iter.hasNext()) {
            CaptionTrackProto track = (CaptionTrackProto) iter.next();
            boolean matches = TextUtils.equals(trackId, track.trackId);
            if (matches) {
                trackList.selectedTrack = track;
                trackList.selectedIndex = idx;
                break;
            }
            idx++;
        }

        SubtitleTrack current = tm.currentTrack;
        // A placeholder current track is cleared before the lookup, so it is never re-resolved and
        // the event below then carries a null track.
        if (current != null && current.isPlaceholder()) {
            tm.currentTrack = null;
        }

        SubtitleTrack subTrack = tm.currentTrack;
        if (subTrack != null) {
            // A track found in the list by the same id replaces the current one. When none is
            // found, the old track is kept.
            SubtitleTrack newTrack = trackList.findTrack(subTrack.getTrackId());
            if (newTrack != null) {
                tm.currentTrack = newTrack;
            }
        }

        // Dispatch event
        SubtitleTrack finalTrack = tm.currentTrack;
        PlaybackClient listener = tm.player;
        String listenerId = listener != null ? listener.getClientId() : null;
        // The reason is DEFAULT and the third argument is 0. The client id is null when no player
        // is attached.
        SubtitleTrackEvent event = new SubtitleTrackEvent(finalTrack, SubtitleChangeReason.DEFAULT, 0, listenerId);
        tm.dispatchCaptionChange(event);
    }
}
