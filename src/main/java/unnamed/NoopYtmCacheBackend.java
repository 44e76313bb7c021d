package unnamed;

import java.util.Collections;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/** The music player's cache where none is set up: nothing is cached. */
public final class NoopYtmCacheBackend extends YtmCacheBackend {
    @Override
    public Set getKeys() {
        return Collections.emptySet();
    }

    @Override
    public NavigableSet getCachedSpans(String key) {
        return Collections.unmodifiableNavigableSet(new TreeSet());
    }

    @Override
    public boolean covers(String key, long position, long length) {
        return false;
    }
}
