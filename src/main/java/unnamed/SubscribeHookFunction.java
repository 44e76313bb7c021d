/*
 * A hook applied when an observer subscribes to a source (RxPlugins.onSourceSubscribe,
 * onOneShotSubscribe): it is given the source and the observer and gives the observer to subscribe.
 */
package unnamed;

public interface SubscribeHookFunction {
    Object apply(Object source, Object observer);
}
