/*
 * Returns the disposables that the owner's eventCallback collects for a player component, copied
 * and checked for null slots.
 */
package unnamed;

public final class ArrayObservable implements ProducerSource {

    public final PlaybackStateReporter owner;
    public final PlayerComponent source;

    public ArrayObservable(PlaybackStateReporter owner, PlayerComponent source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final FloatArrays produce(ProducerContext context) {
        // The clone keeps the wrapper from sharing the array returned by collect. A null slot
        // throws NullPointerException, and an empty collection yields ArrayWrapper.EMPTY.
        Object[] items = this.owner.eventCallback.collect(this.source).clone();
        int len = items.length;
        for (int i = 0; i < len; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringHelpers.concat(i, "at index "));
            }
        }
        int size = items.length;
        return size == 0 ? ArrayWrapper.EMPTY : new ArrayWrapper(items, size);
    }
}
