/*
 * The player's session of open streams, which EmptyEventListener resets when items are pending
 * (the first commit named it PlaybackSession, the tree's format session here). streams: the
 * subscriptions of the streams the session has open; resetStreams lets each go and forgets them,
 * so the next streams are opened afresh (the plainest reset; no file shows more).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlayerStreamSession {
    public final List<bvcx> streams = new ArrayList<>();

    public final void resetStreams() {
        for (bvcx stream : streams) {
            stream.dispose();
        }
        streams.clear();
    }
}
