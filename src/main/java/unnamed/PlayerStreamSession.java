/*
 * The player's session of open streams, which EmptyEventListener resets when items are pending
 * (the first commit named it PlaybackSession, the tree's format session here). streams: the
 * subscriptions of the streams the session has open; resetStreams lets each go and forgets them,
 * so the next streams are opened afresh (the plainest reset; no file shows more). host is the player
 * whose settings SeekGuardListener and ResumeListener read their flags from; lastSeekPosition is
 * -1 until a seek is recorded; lastMessage and sink are the last player message ResumeListener
 * recorded and the sink it took from one. The player's side, kept by its listeners: the player mode
 * (PlayerModeListener), whether the stream mode follows the video height, the stream mode and the
 * one to apply next (copied when the player is minimized or in picture-in-picture), the size of
 * the current video format (formatSet once one came) and the track state (FormatStreamListener).
 * streamEntries: the stitched streams StitchedSegmentsListener made entries of, by start stream id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayerStreamSession {
    public final List<RxDisposable> streams = new ArrayList<>();
    public StreamSessionHost host;
    public final AtomicLong lastSeekPosition = new AtomicLong(-1L);
    public PlayerMessage lastMessage;
    public Object sink;
    public final AtomicReference playerMode = new AtomicReference();
    public final AtomicBoolean heightScaling = new AtomicBoolean();
    public final AtomicReference streamMode = new AtomicReference();
    public final AtomicReference pendingStreamMode = new AtomicReference();
    public final AtomicInteger width = new AtomicInteger();
    public final AtomicInteger height = new AtomicInteger();
    public final AtomicBoolean formatSet = new AtomicBoolean();
    public final StreamState trackState = new StreamState();
    public final ConcurrentHashMap streamEntries = new ConcurrentHashMap();

    /**
     * The stream mode for a video of the given height. PASSTHROUGH is the one mode any file names,
     * so no height selects another: a set mode is kept, and none set becomes PASSTHROUGH.
     */
    public static StreamMode streamModeForHeight(StreamMode current, int height) {
        return current != null ? current : StreamMode.PASSTHROUGH;
    }

    public final void resetStreams() {
        for (RxDisposable stream : streams) {
            stream.dispose();
        }
        streams.clear();
    }
}
