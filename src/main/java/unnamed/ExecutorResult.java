/*
 * A command result whose source is subscribed on a scheduler: subscribing schedules the source's
 * subscription on the host context, and the observer gets the source's signals from there.
 */
package unnamed;

public final class ExecutorResult implements CommandResult {
    public final CommandResult source;
    public final HostContext scheduler;

    public ExecutorResult(CommandResult source, HostContext scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribe(Object observer) {
        this.scheduler.schedule(() -> this.source.subscribe(observer));
    }
}
