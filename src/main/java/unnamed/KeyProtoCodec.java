/*
 * Encodes an entity key (KeyProto) to the bytes that are Base64-encoded into an entity key string.
 */
package unnamed;

public final class KeyProtoCodec {
    private KeyProtoCodec() {
    }

    public static byte[] encode(KeyProto key) {
        key.writePayload();
        return key.toByteArray();
    }
}
