/*
 * The lifecycle a StageEventHost is bound to while its player streams are subscribed: binding
 * registers the host on the ad event dispatcher (under its class and the default scope, as
 * ActivityStateNotifier registers it), and disposing of the binding unregisters it.
 */
package unnamed;

public final class StageHostLifecycle {
    public final AdEventDispatcher dispatcher;

    public StageHostLifecycle(AdEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Disposable bind(StageEventHost host) {
        AdEventDispatcher dispatcher = this.dispatcher;
        dispatcher.register(host, host.getClass(), AdEventDispatcher.defaultScope);
        return () -> dispatcher.unregister(host);
    }
}
