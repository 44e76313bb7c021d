/*
 * What a collection registers in the CollectionTracker under its id while it is attached: its
 * scroll binding, through which the collection's list is reached.
 */
package unnamed;

public final class CollectionScrollHandle {
    public final ScrollBinding scrollBinding;

    public CollectionScrollHandle(ScrollBinding scrollBinding) {
        this.scrollBinding = scrollBinding;
    }
}
