package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of listeners, added and removed on the main thread.
 */
public final class ListenerRegistry {
    public final Set listeners = new LinkedHashSet();
}
