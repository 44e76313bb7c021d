package unnamed;

/**
 * Posted on the event hub to dismiss the message shown in the message bar.
 */
public final class MessageDismissEvent {
}
