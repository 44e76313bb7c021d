/*
 * Where a video renderer hands the supplemental data of its input buffers, with each buffer's time
 * in its stream, instead of passing it to the decoder; passThrough leaves the data to media3's own
 * handling. It keeps a copy of the latest data and its time (null and TIME_UNSET before any).
 */
package unnamed;

import androidx.media3.common.C;

import java.nio.ByteBuffer;

public final class SupplementalDataHandler {
    public boolean passThrough;
    public ByteBuffer latestData;
    public long latestTimeUs = C.TIME_UNSET;

    public synchronized void handle(ByteBuffer data, long timeUs) {
        ByteBuffer copy = null;
        if (data != null) {
            copy = ByteBuffer.allocate(data.remaining());
            copy.put(data.duplicate()).flip();
        }
        latestData = copy;
        latestTimeUs = timeUs;
    }
}
