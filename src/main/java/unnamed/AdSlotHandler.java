/*
 * The handler of the ad slots a response handler prepares, as its adSlotHandlerProvider gives it;
 * the watch-next callback only fetches it.
 */
package unnamed;

public interface AdSlotHandler {
}
