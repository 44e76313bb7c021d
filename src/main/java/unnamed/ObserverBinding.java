/*
 * Ties an observer to its registration: the entry a state subscription's registry holds and
 * dispatches states to.
 */
package unnamed;

public final class ObserverBinding {
    public final CancellableObserver observer;
    public final ObserverRegistration registration;

    public ObserverBinding(CancellableObserver observer, ObserverRegistration registration) {
        this.observer = observer;
        this.registration = registration;
    }
}
