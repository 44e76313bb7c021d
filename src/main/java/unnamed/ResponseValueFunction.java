/*
 * Maps a ResponseHolder to its value field, unchanged.
 */
package unnamed;

public final class ResponseValueFunction implements RxMapper {
    @Override
    public final Object apply(Object obj) {
        ResponseHolder holder = (ResponseHolder) obj;
        return holder.value;
    }
}
