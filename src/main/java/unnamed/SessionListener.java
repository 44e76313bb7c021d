package unnamed;

import com.google.common.base.Supplier;

/** Supplies the playback session a bandwidth meter reports for. */
public final class SessionListener implements Supplier {
    private final PlaybackSession session;

    public SessionListener(PlaybackSession session) {
        this.session = session;
    }

    @Override
    public Object get() {
        return session;
    }
}
