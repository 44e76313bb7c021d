/*
 * Running it registers the host on the dispatcher, passing the host's runtime class and
 * AdEventDispatcher.defaultScope; it keeps no state beyond the two references.
 */
package unnamed;

public final class ActivityStateNotifier implements Runnable {
    public final AdEventDispatcher dispatcher;
    public final StageEventHost host;

    public ActivityStateNotifier(AdEventDispatcher dispatcher, StageEventHost host) {
        this.dispatcher = dispatcher;
        this.host = host;
    }

    @Override
    public final void run() {
        AdEventDispatcher dispatcher = this.dispatcher;
        StageEventHost host = this.host;
        dispatcher.register(host, host.getClass(), AdEventDispatcher.defaultScope);
    }
}
