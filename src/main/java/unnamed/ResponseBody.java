package unnamed;

import com.google.protobuf.CodedInputStream;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The body of a response as the buffers it arrived in. writable tells whether the buffers may be
 * rewritten in place while the response is read.
 */
public final class ResponseBody {
    private final List buffers;
    private final boolean writable;

    public ResponseBody(List buffers, boolean writable) {
        this.buffers = buffers;
        this.writable = writable;
    }

    public Iterable getBuffers() {
        return this.buffers;
    }

    public boolean isWritable() {
        return this.writable;
    }

    /** A reader over the whole body; each call starts again at its first byte. */
    public CodedInputStream openReader() {
        if (this.buffers.size() == 1) {
            return CodedInputStream.newInstance(((ByteBuffer) this.buffers.get(0)).duplicate());
        }
        return CodedInputStream.newInstance(new BufferListInputStream(this.buffers));
    }
}
