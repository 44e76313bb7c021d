/*
 * Gives the app's shared LifecycleHolder, whose callbacks the heartbeat client joins when flag
 * 1073830161 is set.
 */
package unnamed;

public final class LifecycleProvider {
    public final LifecycleHolder holder;

    public LifecycleProvider(LifecycleHolder holder) {
        this.holder = holder;
    }
}
