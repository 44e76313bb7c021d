package unnamed;

import java.util.function.Consumer;

/**
 * Where the cue points of a CuePointDataProviderWrapper go: each accepted Cuepoint is posted on
 * the event bus as a CuepointEvent tagged with id.
 */
public final class CuepointSink implements Consumer {
    public final AdEventDispatcher eventBus;
    public final String id;

    public CuepointSink(AdEventDispatcher eventBus, String id) {
        this.eventBus = eventBus;
        this.id = id;
    }

    @Override
    public final void accept(Object cuepoint) {
        CuepointEvent event = new CuepointEvent((Cuepoint) cuepoint, this.id);
        this.eventBus.prepare(event);
        this.eventBus.post(Tracing.wrap(new EventDelivery(this.eventBus, AdEventDispatcher.lock, event)), false);
    }
}
