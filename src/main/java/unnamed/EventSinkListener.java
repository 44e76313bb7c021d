package unnamed;

import java.util.function.Consumer;

/** Passes each event message it is given on to a playback's event sink. */
public final class EventSinkListener implements Consumer {
    private final EventSink sink;

    public EventSinkListener(EventSink sink) {
        this.sink = sink;
    }

    @Override
    public void accept(Object event) {
        sink.accept((EventMessage) event);
    }
}
