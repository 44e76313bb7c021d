/*
 * Logs the errors and warnings of the player by category (a LogTag, ErrorCategory or the player
 * context) to the Android log. The format and its arguments are joined with String.format.
 */
package unnamed;

import android.util.Log;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    /** Per-category state the callers keep, by category. */
    public static final Map tags = new ConcurrentHashMap();
    public static final Map handlers = new ConcurrentHashMap();

    public boolean enabled;
    public boolean useLoadEvents;
    public boolean accountlessEligible;
    public boolean batched;
    public boolean useEventQueue;

    /** Where the events this logger creates and logs are dispatched. */
    public final EventDispatcher dispatcher = new EventDispatcher(null);

    public ErrorLogger() {
    }

    /** A new event of this logger carrying the payload (a message or its builder) and its type. */
    public LoadEvent createEvent(Object payload, Object eventType) {
        return new LoadEvent(this, payload, eventType);
    }

    /** Logs a built client event: it goes to the dispatcher's listeners. */
    public void log(ImageLogEvent event) {
        this.dispatcher.dispatch(event);
    }

    /** Logs a built client event at the immediate tier: it is dispatched at once, as log does. */
    public void logImmediate(ImageLogEvent event) {
        log(event);
    }

    /** Logs a heartbeat: a LoadEvent of it with its time, identity and visitor data is dispatched. */
    public void logHeartbeat(ImageLogEvent event, com.google.android.libraries.youtube.net.identity.Identity identity, long time, VisitorIdentity visitorIdentity) {
        LoadEvent loadEvent = createEvent(event, null);
        loadEvent.heartbeatTime = time;
        if (identity != null) {
            loadEvent.identityId = identity.getId();
        }
        if (visitorIdentity != null) {
            loadEvent.visitorData = visitorIdentity.visitorData;
            loadEvent.incognito = visitorIdentity.incognito;
        }
        loadEvent.sequence = this.dispatcher.newStamp();
        this.dispatcher.dispatch(loadEvent);
    }

    /** Logs the event with its options: their time, tier, identity and visitor data go along. */
    public void logWithOptions(ImageLogEvent event, EventOptions options) {
        logHeartbeat(event, (com.google.android.libraries.youtube.net.identity.Identity) options.identity.orElse(null),
                options.timestampMs, (VisitorIdentity) options.visitorData.orElse(null));
    }

    /** Logs the event at the given tier: a LoadEvent of it with the tier's index is dispatched. */
    public void logWithTier(ImageLogEvent event, EventTier tier) {
        LoadEvent loadEvent = createEvent(event, null);
        loadEvent.tierIndex = TierInfo.indexOf(tier);
        loadEvent.sequence = this.dispatcher.newStamp();
        this.dispatcher.dispatch(loadEvent);
    }

    private static String format(Object category, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(format, args);
        return category != null ? "[" + category + "] " + message : message;
    }

    public static void log(Object category, String format, Object... args) {
        Log.w(TAG, format(category, format, args));
    }

    public static void log(Object category, Throwable error, String format, Object... args) {
        Log.e(TAG, format(category, format, args), error);
    }

    public static void logException(Object category, Throwable error, String format, Object... args) {
        log(category, error, format, args);
    }

    public static void warn(Object category, String format, Object... args) {
        Log.w(TAG, format(category, format, args));
    }

    public static void error(Object category, String format, Object... args) {
        Log.e(TAG, format(category, format, args));
    }
}
