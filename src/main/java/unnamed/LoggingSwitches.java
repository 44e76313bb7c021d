package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The logging switches shared by all logging scopes: the mode (1 means on) and the overrides by
 * scope id.
 */
public final class LoggingSwitches {
    public static final AtomicInteger mode = new AtomicInteger();
    public static final ConcurrentHashMap overrides = new ConcurrentHashMap();

    private LoggingSwitches() {
    }
}
