/*
 * The provider of the event sink an element's interaction handler sends its events to: source is the provider bound to it, and get() hands on what it gives.
 */
package unnamed;

public final class EventSinkProvider implements Provider2 {
    public final Provider2 source;

    public EventSinkProvider(Provider2 source) {
        this.source = source;
    }

    @Override
    public final EventSink get() {
        return (EventSink) source.get();
    }
}
