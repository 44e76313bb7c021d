/*
 * Delivers the cue events gathered in one pass, in the order they were queued.
 */
package unnamed;

public final class DispatchCueEventsTask implements Runnable {
    public final ImmutableArrayListBuilder events;

    public DispatchCueEventsTask(ImmutableArrayListBuilder events) {
        this.events = events;
    }

    @Override
    public void run() {
        for (Object event : this.events.build()) {
            ((CueEvent) event).dispatch();
        }
    }
}
