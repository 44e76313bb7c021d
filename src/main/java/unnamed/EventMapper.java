/*
 * The form of a player event that ResultForwarder hands a presenter after the event itself: its
 * type, the one thing a PlayerEvent carries.
 */
package unnamed;

public final class EventMapper {
    private EventMapper() {
    }

    public static Object map(PlayerEvent event) {
        return event.type;
    }
}
