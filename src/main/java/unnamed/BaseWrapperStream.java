/*
 * A BaseWrapper (a relay of events) as an event stream: each observer is subscribed to the relay,
 * so the stream steps that take event streams can take the relay's events.
 */
package unnamed;

public final class BaseWrapperStream extends EventStream {
    public final BaseWrapper wrapper;

    public BaseWrapperStream(BaseWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void k(Object observer) {
        this.wrapper.subscribe(observer);
    }
}
