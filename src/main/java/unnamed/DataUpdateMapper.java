/*
 * Maps each update of the experiment values to the Boolean the cast session state's data chain
 * ORs with the sign-in state: true only for an update that is itself true (no file shows another
 * kind of update on this stream).
 */
package unnamed;

public final class DataUpdateMapper implements RxMapper {
    @Override
    public final Object apply(Object update) {
        return Boolean.valueOf(Boolean.TRUE.equals(update));
    }
}
