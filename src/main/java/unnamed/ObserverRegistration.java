/*
 * An observer's registration with the owner it is registered under (null for none).
 */
package unnamed;

public final class ObserverRegistration {
    public final CancellableObserver observer;
    public final Object owner;

    public ObserverRegistration(CancellableObserver observer, Object owner) {
        this.observer = observer;
        this.owner = owner;
    }
}
