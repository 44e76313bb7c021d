/*
 * Posted on the player's state events when a load starts; the autoplay controller is busy from it
 * (SetLoadingConsumer) until the next load request. It carries nothing.
 */
package unnamed;

public final class LoadStartEvent {
}
