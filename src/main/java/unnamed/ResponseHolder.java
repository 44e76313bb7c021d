/*
 * A response as its stream hands it on: its bytes (value, which ResponseConsumer2 has its host load
 * as a screen) and its presence flags (ResponseFlagFunction tests bit 4).
 */
package unnamed;

public final class ResponseHolder {
    public final int flags;
    public final byte[] value;

    public ResponseHolder(int flags, byte[] value) {
        this.flags = flags;
        this.value = value;
    }
}
