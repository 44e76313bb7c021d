/*
 * Maps a delivered result to the message it carries: an entity box of the mini apps' channel gives
 * its native request; any other result is handed on as it is.
 */
package unnamed;

public final class ResultMapper implements Function2 {
    @Override
    public Object apply(Object value) {
        return value instanceof ProtoBox ? ((ProtoBox) value).request : value;
    }
}
