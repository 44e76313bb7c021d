package unnamed;

/**
 * Posted on the event hub to show a message in the message bar.
 */
public final class MessageEvent {
}
