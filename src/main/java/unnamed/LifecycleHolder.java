/*
 * Holds the app's LifecycleCallbacks; with flag 1073830161 set, their notifications run on the
 * main thread's executor, otherwise at once.
 */
package unnamed;

public final class LifecycleHolder {
    public final LifecycleCallbacks callbacks;

    public LifecycleHolder(Backend flags) {
        this.callbacks = new LifecycleCallbacks(BackgroundExecutors.lock, flags.isSet(1073830161));
    }
}
