/*
 * What a load request (LoadRequest.response) streams while it loads, the signals on which
 * PlaybackPipeline lets the paused player resume: its stage events, its interrupt events, its
 * queue event (a single value) and its loaded states (LoadState2).
 */
package unnamed;

public final class LoadResponse {
    private final Source stageEvents;
    private final Source interruptEvents;
    private final ObservableSink queueEvents;
    private final Source loadedEvents;

    public LoadResponse(Source stageEvents, Source interruptEvents, ObservableSink queueEvents, Source loadedEvents) {
        this.stageEvents = stageEvents;
        this.interruptEvents = interruptEvents;
        this.queueEvents = queueEvents;
        this.loadedEvents = loadedEvents;
    }

    public final Source stageEvents() {
        return this.stageEvents;
    }

    public final Source interruptEvents() {
        return this.interruptEvents;
    }

    public final ObservableSink queueEvents() {
        return this.queueEvents;
    }

    public final Source loadedEvents() {
        return this.loadedEvents;
    }
}
