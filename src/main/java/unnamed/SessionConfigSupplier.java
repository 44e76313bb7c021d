/*
 * Supplies the session's current player config, read fresh on each get (a new response may
 * replace it).
 */
package unnamed;

import com.google.common.base.Supplier;

public final class SessionConfigSupplier implements Supplier {
    public final PlaybackSession session;

    public SessionConfigSupplier(PlaybackSession session) {
        this.session = session;
    }

    @Override
    public Object get() {
        return session.playerConfig;
    }
}
