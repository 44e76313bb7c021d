/*
 * The lifetime of one section-list item: the item's render finds it among its scoped services
 * (under ItemScope.class) and ties what it starts to it; disposing the item disposes all of that.
 */
package unnamed;

public final class ItemScope implements Disposable {
    /** What the item's render tied to the item; disposed with the scope. */
    public final DisposableGroup disposables = new DisposableGroup(0);

    @Override
    public void dispose() {
        this.disposables.dispose();
    }
}
