/*
 * Resets the session's streams whenever an incoming pending event carries at least one item; an
 * empty list leaves the session untouched.
 */
package unnamed;

import java.util.List;

public final class EmptyEventListener implements Consumer2 {

    public final PlayerStreamSession session;

    public EmptyEventListener(PlayerStreamSession session) {
        this.session = session;
    }

    @Override
    public void accept(Object obj) {
        List items = ((PendingEvent)obj).pending.items;
        if (!items.isEmpty()) {
            this.session.resetStreams();
        }
    }
}
