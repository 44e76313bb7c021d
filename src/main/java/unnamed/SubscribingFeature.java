package unnamed;

/**
 * A feature that subscribes to the player's streams. Features are subscribed by ascending
 * {@link #getOrder()}; {@link #createSubscriptions} returns the subscriptions it made.
 */
public interface SubscribingFeature {
  int getOrder();

  ImmutableArrayList createSubscriptions(PlayerSource playerSource);
}
