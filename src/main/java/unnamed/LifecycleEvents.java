/*
 * The description of the lifecycle event a log is made in, which the client error logger appends
 * to its message: the event's type and whether it is sent at once; empty when there is no event.
 */
package unnamed;

public final class LifecycleEvents {
    private LifecycleEvents() {
    }

    public static String describe(LogEvent event) {
        if (event == null) {
            return "";
        }
        return "Event type " + event.eventType + (event.sendImmediately ? ", sent immediately." : ".");
    }
}
