/*
 * A value handler under a tag (PrefetchTask tags its player state handler "PPT"): each value goes
 * to the handler; the tag names the subscription for a reader of traces and is kept only.
 */
package unnamed;

public final class TaggedScheduler implements Scheduler2 {
    public final Scheduler2 handler;
    public final String tag;

    public TaggedScheduler(Scheduler2 handler, String tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public void accept(Object value) {
        this.handler.accept(value);
    }
}
