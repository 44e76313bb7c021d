/*
 * The item handler of a PlaybackStateReporter's subscription (StartSubscriptionTask subscribes it
 * to its control's source): each item is a StateReport, handed to the reporter's reportState, which
 * applies its flag gates and tells the listener (chosen: reportState is the reporter's one method
 * that takes an item, and nothing else calls it).
 */
package unnamed;

public final class SubscriptionHandler implements EventConsumer {
    public final PlaybackStateReporter reporter;

    public SubscriptionHandler(PlaybackStateReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void accept(Object event) {
        this.reporter.reportState((StateReport) event);
    }
}
