/*
 * The handle of a subscription to a stream: disposing it ends the subscription.
 */
package unnamed;

public interface SubscriptionHandle extends RxDisposable {
}
