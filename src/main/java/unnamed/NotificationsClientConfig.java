/*
 * The notifications part of the client config, handed whole to the classes that need it; no
 * field of it is read.
 */
package unnamed;

public final class NotificationsClientConfig {
}
