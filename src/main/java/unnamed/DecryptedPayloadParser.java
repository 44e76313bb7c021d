/*
 * Takes a decrypted response out of the buffer the native fetcher hands it in: the buffer is only
 * valid during the call, so its remaining bytes are copied (the buffer's position is left as it is).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DecryptedPayloadParser {
    public final DecryptedPayload parse(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return new DecryptedPayload(bytes);
    }
}
