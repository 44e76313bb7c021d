package unnamed;

/**
 * A hook applied when an observer subscribes to a source: returns the observer to subscribe in
 * its place.
 */
public interface SubscribeHook extends BiFunction {
    Object apply(Object source, Object observer);
}
