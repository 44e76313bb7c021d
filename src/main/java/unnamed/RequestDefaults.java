/*
 * Defaults of a request: the payload bytes of a request whose payload has none.
 */
package unnamed;

public final class RequestDefaults {
    public static final byte[] EMPTY_BYTES = ByteArrays.EMPTY;

    private RequestDefaults() {
    }
}
