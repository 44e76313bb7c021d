package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * Reads the buffers of a body one after another as one stream; the buffers' own positions are left
 * as they are.
 */
public final class BufferListInputStream extends InputStream {
    private final Iterator buffers;
    private ByteBuffer current;

    public BufferListInputStream(Iterable buffers) {
        this.buffers = buffers.iterator();
    }

    private boolean advance() {
        while (this.current == null || !this.current.hasRemaining()) {
            if (!this.buffers.hasNext()) {
                return false;
            }
            this.current = ((ByteBuffer) this.buffers.next()).duplicate();
        }
        return true;
    }

    @Override
    public int read() {
        return advance() ? this.current.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (!advance()) {
            return -1;
        }
        int count = Math.min(length, this.current.remaining());
        this.current.get(target, offset, count);
        return count;
    }
}
