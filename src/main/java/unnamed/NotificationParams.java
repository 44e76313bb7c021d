/*
 * The notification a notification intent names, as parsed from its extras. NotificationIdentity
 * is the one kind.
 */
package unnamed;

public interface NotificationParams {
}
