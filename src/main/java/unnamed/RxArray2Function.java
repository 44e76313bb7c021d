package unnamed;

/**
 * Adapts a two-argument function ({@link #a}) to the array of latest values a combining stream
 * hands its combiner: its two values are the first and second arguments.
 */
public final class RxArray2Function implements RxMapper {
    public final RxBiFunction a;

    public RxArray2Function(RxBiFunction function) {
        this.a = function;
    }

    @Override
    public final Object apply(Object value) {
        Object[] values = (Object[]) value;
        return this.a.a(values[0], values[1]);
    }
}
