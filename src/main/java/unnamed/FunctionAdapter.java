/*
 * A mapper to a stream (what concatMap takes) from a function that gives a collection: each item
 * becomes a stream of the elements of the collection that function gives for it, in order.
 */
package unnamed;

import com.google.common.collect.Iterables;

public final class FunctionAdapter implements Function2 {
    public final Function2 function;

    public FunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object item) {
        return new ArraySource(Iterables.toArray((Iterable) this.function.apply(item), Object.class));
    }
}
