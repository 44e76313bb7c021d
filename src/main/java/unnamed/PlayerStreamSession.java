/*
 * The player's session of open streams, which EmptyEventListener resets when items are pending
 * (the first commit named it PlaybackSession, the tree's format session here). streams: the
 * subscriptions of the streams the session has open; resetStreams lets each go and forgets them,
 * so the next streams are opened afresh (the plainest reset; no file shows more). host is the player
 * whose settings SeekGuardListener and ResumeListener read their flags from; lastSeekPosition is
 * -1 until a seek is recorded; lastMessage and sink are the last player message ResumeListener
 * recorded and the sink it took from one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class PlayerStreamSession {
    public final List<bvcx> streams = new ArrayList<>();
    public StreamSessionHost host;
    public final AtomicLong lastSeekPosition = new AtomicLong(-1L);
    public PlayerMessage lastMessage;
    public Object sink;

    public final void resetStreams() {
        for (bvcx stream : streams) {
            stream.dispose();
        }
        streams.clear();
    }
}
