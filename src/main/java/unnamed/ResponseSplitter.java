package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * What splitting a response body into its parts reads: the flags that choose the reader and the
 * in-place rewrite, and the processor count, found once and kept (0 until then).
 */
public final class ResponseSplitter {
    public static final ExtensionRegistryLite EXTENSION_REGISTRY = ExtensionRegistryLite.getEmptyRegistry();

    public final Backend flags;
    public int cpuCount;

    public ResponseSplitter(Backend flags) {
        this.flags = flags;
    }

    /**
     * Adds to out a view of the next length bytes of buffer, from index on, and moves index and the
     * body position past them.
     */
    public static void appendSlice(ByteBuffer buffer, IntHolder index, List out, LongHolder position, int length) {
        ByteBuffer view = buffer.duplicate();
        ((Buffer) view).position(index.value);
        ((Buffer) view).limit(index.value + length);
        out.add(view);
        index.value += length;
        position.value += length;
    }
}
