/*
 * The event log of the TV sign-in screen: each event (such as "canceled", a stop while the sign-in
 * still ran) with the screen id of the TV it happened for, as "event.screenId", kept in the order
 * logged. (The tree's EventLogger is a playback's QoE log, another thing.)
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TvSignInEventLogger {
    private final List<String> entries = new ArrayList<>();

    public synchronized void logEvent(MdxError screen, String event) {
        entries.add(event + "." + (screen == null ? "" : screen.value));
    }

    public synchronized List<String> getEntries() {
        return new ArrayList<>(entries);
    }
}
