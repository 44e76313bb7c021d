/*
 * Maps a ResponseHolder to whether bit 4 of its flags is set; flags 6 gives true.
 */
package unnamed;

public final class ResponseFlagFunction implements RxMapper {
    @Override
    public final Object apply(Object obj) {
        int i = ((ResponseHolder) obj).flags;
        return (i & 4) != 0 ? true : false;
    }
}
