/*
 * The reactive-stream runtime's cast function (the role of Functions.castFunction): casts each
 * value to the class it was made with.
 */
package unnamed;

public final class RxCastFunction implements RxMapper {
    private final Class type;

    public RxCastFunction(Class type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object value) {
        return type.cast(value);
    }
}
