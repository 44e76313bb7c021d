/*
 * The stored data of an offline video: the bytes of its player response, present when bit 2 of
 * presenceBits is set.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class OfflineVideoData {
    public int presenceBits;
    public ByteString playerResponseBytes = ByteString.EMPTY;
}
