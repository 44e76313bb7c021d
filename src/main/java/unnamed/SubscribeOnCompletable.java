/*
 * A command result subscribed on a scheduler: subscribing hands the subscription of its source to
 * the scheduler, so the source's work runs where the scheduler runs it.
 */
package unnamed;

public final class SubscribeOnCompletable implements CommandResult {
    public final CommandResult source;
    public final RxScheduler scheduler;

    public SubscribeOnCompletable(CommandResult source, RxScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribe(Object observer) {
        this.scheduler.execute(() -> this.source.subscribe(observer));
    }
}
