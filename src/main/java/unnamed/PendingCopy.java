package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

/**
 * A copy into buffer of length bytes from sourceAddress, made once the buffer is mapped.
 */
public final class PendingCopy {
    public final MemoryMappedBuffer buffer;
    public final long sourceAddress;
    public final int length;

    public PendingCopy(MemoryMappedBuffer buffer, long sourceAddress, int length) {
        this.buffer = buffer;
        this.sourceAddress = sourceAddress;
        this.length = length;
    }
}
