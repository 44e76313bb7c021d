/*
 * A handle of the reactive-stream runtime that holds nothing: disposing it does nothing, and it
 * counts as disposed. SubscribingBinder starts with it, so a detach before any subscription still
 * has a handle to dispose.
 */
package unnamed;

public enum NoOpDisposable implements RxDisposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean dD() {
        return true;
    }
}
