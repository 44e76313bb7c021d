package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads ranges out of a body held as a list of buffers without copying bytes.
 */
public final class BufferReaders {
    private BufferReaders() {
    }

    /** Views of the bytes [start, start + length) of the buffers taken one after another. */
    public static Iterable slice(Iterable buffers, int start, int length) {
        List slices = new ArrayList();
        long offset = 0L;
        long end = (long) start + length;
        for (Object item : buffers) {
            ByteBuffer buffer = (ByteBuffer) item;
            long bufferEnd = offset + buffer.remaining();
            if (bufferEnd > start && offset < end) {
                ByteBuffer view = buffer.duplicate();
                int from = (int) (Math.max(start, offset) - offset);
                int to = (int) (Math.min(end, bufferEnd) - offset);
                ((Buffer) view).limit(buffer.position() + to);
                ((Buffer) view).position(buffer.position() + from);
                slices.add(view.slice());
            }
            offset = bufferEnd;
        }
        return slices;
    }
}
