/*
 * Runnable that registers a subtitle listener with an AdEventDispatcher, keyed by the listener's
 * runtime class and the dispatcher's DEFAULT_KEY.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {

    public final AdEventDispatcher dispatcher;
    public final SubtitleListener target;

    public EventDispatchTask(AdEventDispatcher dispatcher, SubtitleListener target) {
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final void run() {
        Class<?> key = this.target.getClass();
        this.dispatcher.register(this.target, key, AdEventDispatcher.DEFAULT_KEY);
    }
}
