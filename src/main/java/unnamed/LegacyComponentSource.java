package unnamed;

/**
 * Source of subscriptions for player components.
 */
@Deprecated
public interface LegacyComponentSource {
    /** Creates subscriptions for a player component. */
    EventSubscription[] createSubscriptions(PlayerComponent component);
}
