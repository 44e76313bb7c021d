/*
 * An event on its way to the event bus.
 */
package unnamed;

public final class AdEventEnvelope {
    public final Object event;

    public AdEventEnvelope(Object event) {
        this.event = event;
    }
}
