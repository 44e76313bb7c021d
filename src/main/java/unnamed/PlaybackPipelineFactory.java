/*
 * Builds a PlaybackPipeline on each get call, resolving the event source, scheduler, playback
 * context and start source from their providers at that moment. The player provider is handed over
 * unresolved, so the pipeline fetches a player handle only when it pauses or resumes. Because the
 * pipeline's constructor may subscribe to the start source, every get call can add another
 * subscription.
 */
package unnamed;

public final class PlaybackPipelineFactory implements Factory {
    private final ComponentProvider playerProvider;
    private final ComponentProvider events;
    private final ComponentProvider scheduler;
    private final ComponentProvider playbackContext;
    private final ComponentProvider startSource;

    public PlaybackPipelineFactory(ComponentProvider playerProvider,
                                   ComponentProvider events,
                                   ComponentProvider scheduler,
                                   ComponentProvider playbackContext,
                                   ComponentProvider startSource) {
        this.playerProvider = playerProvider;
        this.events = events;
        this.scheduler = scheduler;
        this.playbackContext = playbackContext;
        this.startSource = startSource;
    }

    @Override
    public final Object get() {
        Source eventSource = (Source) this.events.get();
        HostContext hostScheduler = (HostContext) this.scheduler.get();
        PipelineContext context = (PipelineContext) this.playbackContext.get();
        Source starts = (Source) this.startSource.get();
        return new PlaybackPipeline(
                this.playerProvider,
                eventSource,
                hostScheduler,
                context,
                starts
        );
    }
}
