/*
 * The motion events of commands, by the random key ElementsConverter writes into the command's
 * metadata (MotionEventRef), so that the command's handler can look the event up.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MotionEventStore {
    public final Map events = new ConcurrentHashMap();
}
