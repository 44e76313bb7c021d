/*
 * What a dialog keeps of its subscription to a coordinator's state: the observer it cancels when
 * it is destroyed.
 */
package unnamed;

public final class DialogState {
    public final CancellableObserver observer;

    public DialogState(CancellableObserver observer) {
        this.observer = observer;
    }
}
