/*
 * What a player hands the controller of its current playback: a stream selection to play from,
 * the move to the next queued item, and the clearing of the session tracker's pending session.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

public abstract class StreamListenerBase {
    public abstract void clearPendingSession();

    public abstract void setStreamSource(StreamSelection source);

    /** The player moved on to the queued item at chunk, tick and offset in ms, for a reason type. */
    public abstract void onQueuedTransition(EventTime chunk, long tick, long offset, int type);
}
