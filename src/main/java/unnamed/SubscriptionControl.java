/*
 * What a PlaybackStateReporter's subscription runs against (its controller): StartSubscriptionTask
 * calls begin, subscribes the reporter to source() (the state reports to forward) and calls end;
 * StopSubscriptionTask calls halt before it disposes that subscription. The host that creates the
 * reporter hands it in; no file of the tree implements it.
 */
package unnamed;

public interface SubscriptionControl {
    void begin();

    Source source();

    void end();

    void halt();
}
