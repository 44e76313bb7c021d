/*
 * Runnable that hands a format listener to an AdEventDispatcher, keyed by the listener's runtime
 * class and the dispatcher's DEFAULT_KEY.
 */
package unnamed;

public final class FormatDispatchTask implements Runnable {

    public final AdEventDispatcher dispatcher;
    public final FormatListener target;

    public FormatDispatchTask(AdEventDispatcher dispatcher, FormatListener target) {
        this.dispatcher = dispatcher;
        this.target = target;
    }

    @Override
    public final void run() {
        Class<?> key = this.target.getClass();
        this.dispatcher.register(this.target, key, AdEventDispatcher.DEFAULT_KEY);
    }
}
