/*
 * Holds the one shared PlayerMessage that the factory returns when no native message exists.
 */
package unnamed;

final class DefaultPlayerHolder {
   public static final PlayerMessage DEFAULT_INSTANCE = new PlayerMessage(0);
}
