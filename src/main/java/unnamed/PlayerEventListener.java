/*
 * Declares callbacks for error events, session changes, loading statistics per track type, and
 * stream events tied to a player session and a timeline.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

interface PlayerEventListener {
    void onErrorEvent(EventSink source, PlaybackEvent error);

    void onSessionChanged(PlayerSession source, int type);

    void onStatsUpdated(
     TrackGroupArray trackGroupArray,
     long loadDurationMs,
     long bytesLoaded,
     int trackType);

    void onStreamEvent(
     EventSink source,
     PlaybackEvent error,
     PlayerSession newPlayer,
     PlaybackTimeline timeline);
}
