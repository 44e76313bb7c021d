/*
 * Function that casts its argument to ValueHolder and returns its value.
 */
package unnamed;

public final class ValueHolderTransform implements Function2 {
    @Override
    public final Object apply(Object holder) {
        return ((ValueHolder) holder).getValue();
    }
}
