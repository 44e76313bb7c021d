/*
 * What a started drag holds on to: the subscriptions of the drag shadow's rendered component,
 * disposed when the drag ends.
 */
package unnamed;

public final class DragService {
    public final RxDisposable disposable;

    public DragService(RxDisposable disposable) {
        this.disposable = disposable;
    }
}
