/*
 * The payload of a notification: its body text, which NonEmptyBodyPredicate checks for content.
 */
package unnamed;

public final class NotificationPayload {
    public String body;
}
