/*
 * Marks the builder sealed, then views its current elements as an ArrayWrapper. A zero count uses
 * the shared EMPTY wrapper, so an empty builder allocates no wrapper.
 */
package unnamed;

public final class ListDrainer implements Runnable {

    public final ReadOnlyListBuilder builder;

    public ListDrainer(ReadOnlyListBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        ReadOnlyListBuilder builder = this.builder;
        builder.forceCopy = true;

        Object[] items = builder.contents;
        int size = builder.size;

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
