/*
 * Supplies the session's current player state, read fresh on each get.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class SessionStateSupplier implements Supplier {
    public final PlaybackSession session;

    public SessionStateSupplier(PlaybackSession session) {
        this.session = session;
    }

    @Override
    public Object get() {
        return session.currentPlayerState;
    }
}
