/*
 * Marks the builder sealed, then views its current elements as an ArrayWrapper. A zero count uses
 * the shared EMPTY wrapper, so an empty builder allocates no wrapper.
 */
package unnamed;

public final class ListDrainer implements Runnable {

    public final ListBuilder builder;

    public ListDrainer(ListBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        ListBuilder builder = this.builder;
        builder.sealed = true;

        Object[] items = builder.elements;
        int size = builder.count;

        ArrayWrapper array = (ArrayWrapper) (size == 0 ?
                        ArrayWrapper.EMPTY
                                : new ArrayWrapper(items, size));
        int count = array.count;
        if (count > 0) {
            Object element = array.items[0];
            element.getClass();

            CueItem cueItem = (CueItem) element;

            throw null;
        }
    }
}
