/*
 * A stream subscribed on a scheduler: subscribing hands the subscription to source to the
 * scheduler, so the source's work (a prefetch's fetch) runs where the scheduler runs it.
 */
package unnamed;

public final class SubscribeOnOneShotSource extends ProtoSource {
    public final ProtoSource source;
    public final ExecutorTaskScheduler scheduler;

    public SubscribeOnOneShotSource(ProtoSource source, ExecutorTaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.scheduler.schedule(() -> this.source.subscribe(observer));
    }
}
