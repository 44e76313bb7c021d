/*
 * The QoE event log of a playback: each entry is a key and a value ("cat", "manifestless"),
 * kept in the order logged until the log is sent. EMPTY (also DEFAULT) is the log of no playback:
 * it keeps nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    // Where diagnostics events of the playback go (none: not logged).
    public DiagnosticsEventLogger delegate;
    public static final EventLogger EMPTY = new EventLogger(false);
    public static final EventLogger DEFAULT = EMPTY;
    public static final EventLogger defaultLogger = EMPTY;
    public static final EventLogger NO_OP = EMPTY;

    private final boolean keeping;
    private final List entries = new ArrayList();

    public EventLogger() {
        this(true);
    }

    private EventLogger(boolean keeping) {
        this.keeping = keeping;
    }

    public void log(String key, String value) {
        if (!keeping) {
            return;
        }
        synchronized (entries) {
            entries.add(key + "." + value);
        }
    }

    /** log, under the name the switching video renderer calls it by. */
    public final void logEvent(String key, String value) {
        log(key, value);
    }

    public void logStartTime(long startTimeMs, long offsetMs) {
        log("st", startTimeMs + ";" + offsetMs);
    }

    public void logWindowedLiveConfig(Long windowStart, long second, long third, long fourth, long fifth) {
        log("wlc", windowStart + ";" + second + ";" + third + ";" + fourth + ";" + fifth);
    }

    /**
     * Records a change of the platform spatializer's state, whether it is enabled and whether it
     * is available, as "spatial" with "enabled.true;available.false" (key and form chosen: no file
     * shows them).
     */
    public void onSpatializerStateChanged(boolean enabled, boolean available) {
        log("spatial", "enabled." + enabled + ";available." + available);
    }

    /** Records the marker of a playback's streaming data as "mrk" (key chosen: no file shows it). */
    public void setMarker(String marker) {
        log("mrk", marker);
    }

    /** Records the decoder a renderer started playing with. */
    public void update(DecoderDescriptor decoder) {
        log("decoder", decoder.toString());
    }

    public void reportError(ErrorConverter error) {
        log("error", error.type() + (error.info != null ? ";" + error.info : ""));
    }

    /** The number of entries logged so far, to tell later entries from earlier ones. */
    public long getMarker() {
        synchronized (entries) {
            return entries.size();
        }
    }

    public List getEntries() {
        synchronized (entries) {
            return new ArrayList(entries);
        }
    }
}
