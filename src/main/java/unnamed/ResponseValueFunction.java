/*
 * Maps a ResponseHolder to its value field, unchanged.
 */
package unnamed;

public final class ResponseValueFunction implements bvdv {
    @Override
    public final Object apply(Object obj) {
        ResponseHolder holder = (ResponseHolder) obj;
        return holder.value;
    }
}
