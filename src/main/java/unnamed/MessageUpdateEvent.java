package unnamed;

/**
 * Posted on the event hub to update the message shown in the message bar.
 */
public final class MessageUpdateEvent {
}
