/*
 * The future a subscription delivers into (an ObserverFuture under the name ActionExecutor gives
 * it): a FutureObserver completes it with the stream's value or error.
 */
package unnamed;

public final class ObservedFuture extends ObserverFuture {
}
