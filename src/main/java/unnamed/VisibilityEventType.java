/*
 * The visibility events an element's interaction logging asks for: when it is shown, hidden or
 * destroyed. A logging directive's visibility settings hold a mask of them, which the converters
 * test bit by bit, so each value is a bit of its own; no file shows the numbers, so they are the
 * bits 1, 2 and 4 in the order the code names them. ElementsVisibilityLogger calls this type
 * InteractionLoggingVisibilityEventType.
 */
package unnamed;

public enum VisibilityEventType {
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN(1),
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN(2),
    INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_DESTROYED(4);

    public final int value;

    VisibilityEventType(int value) {
        this.value = value;
    }
}
