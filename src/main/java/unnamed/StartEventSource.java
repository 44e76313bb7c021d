/*
 * The events a DeferredStarter watches while its conditions do not hold yet.
 */
package unnamed;

public final class StartEventSource {
    public final EventStream events;

    public StartEventSource(EventStream events) {
        this.events = events;
    }
}
