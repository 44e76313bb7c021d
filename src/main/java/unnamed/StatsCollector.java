/*
 * The start action of a logged stream (LoggingObservable): counts the subscriptions made to the
 * stream and the items that passed through it.
 */
package unnamed;

public final class StatsCollector {
    public volatile int subscriptions;
    public volatile int items;

    /** Called as an observer subscribes to the logged stream. */
    public synchronized void onStart() {
        this.subscriptions++;
    }

    /** Called for each item the logged stream hands on. */
    public synchronized void onItem() {
        this.items++;
    }
}
