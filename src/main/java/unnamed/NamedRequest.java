/*
 * The named item handler of TrackChangeSubscriber's fallback subscription ("MCC"), as NamedHandler.
 */
package unnamed;

public final class NamedRequest extends NamedHandler {
    public NamedRequest(Scheduler2 handler, String name) {
        super(handler, name);
    }
}
