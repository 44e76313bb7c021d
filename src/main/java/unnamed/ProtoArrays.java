/*
 * The shared empty byte array under the name the request code gives it (ByteArrays' own).
 */
package unnamed;

public final class ProtoArrays {
    public static final byte[] EMPTY_BYTE_ARRAY = ByteArrays.EMPTY_BYTE_ARRAY;

    private ProtoArrays() {
    }
}
