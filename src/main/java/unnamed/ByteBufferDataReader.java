/*
 * The ExtractorInput that pushed media bytes are parsed from. append takes the bytes of the next
 * pushed ByteBuffer of the stream (at that buffer's stream offset) and keeps them after any the
 * extractor has not read yet, so an element split across two pushes is read whole once its rest
 * arrives. Running out of held bytes reads as the end of the input for now; a read that needs more
 * bytes than are held takes none and fails with EOFException. While suspended, the reader neither
 * takes nor hands out bytes. clear drops the held bytes and keeps the stream position; reset also
 * forgets the position, so the next append may start at any offset.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.nio.ByteBuffer;

public class ByteBufferDataReader implements ExtractorInput {
    private static final ByteBuffer EMPTY = ByteBuffer.allocate(0);

    /** The bytes taken and not yet dropped; reads start at its position. */
    public ByteBuffer buffer = EMPTY;
    /** True while more bytes may be appended. */
    public boolean open = true;
    public boolean endOfStream;
    /** While set, the reader hands out no bytes, and the extractor leaves the rest of the buffer. */
    public boolean suspended;
    /** Stream offset of index 0 of buffer; meaningful only while positioned. */
    private long bufferOffset;
    private boolean positioned;
    /** Bytes peeked past the read position. */
    private int peekLength;

    /**
     * Takes the bytes of data, which start at stream offset offset, and moves data's position past
     * them. Unless reset was called since, the offset must be where the bytes taken so far end: a
     * gap or an overlap is malformed data. While suspended, nothing is taken.
     */
    public void append(ByteBuffer data, long offset) throws MalformedDataException {
        if (!open) {
            throw new IllegalStateException("Input is closed");
        }
        long expected = this.bufferOffset + this.buffer.limit();
        if (positioned && offset != expected) {
            throw new MalformedDataException("Pushed at " + offset + ", expected " + expected, null, true, C.DATA_TYPE_MEDIA);
        }
        if (this.suspended) {
            return;
        }
        // Unread bytes stay in front of the new ones, at their own stream offset.
        ByteBuffer held = ByteBuffer.allocate(this.buffer.remaining() + data.remaining());
        long heldOffset = positioned ? getPosition() : offset;
        held.put(this.buffer);
        held.put(data);
        held.flip();
        this.bufferOffset = heldOffset;
        this.buffer = held;
        this.positioned = true;
        this.peekLength = 0;
    }

    /** Drops the held bytes; the next bytes appended continue the stream after them. */
    public void clear() {
        this.bufferOffset += this.buffer.limit();
        this.buffer = EMPTY;
        this.peekLength = 0;
    }

    /** Drops the buffer and the stream position, after which any offset may be appended. */
    public void reset() {
        clear();
        this.positioned = false;
        this.endOfStream = false;
    }

    /** Whether bytes are held, or may still come. */
    public boolean hasData() {
        return !this.endOfStream && this.open || this.buffer.remaining() != 0;
    }

    private int available() {
        return this.suspended ? 0 : this.buffer.remaining();
    }

    private void take(byte[] target, int offset, int length) {
        if (target != null) {
            this.buffer.get(target, offset, length);
        } else {
            this.buffer.position(this.buffer.position() + length);
        }
        this.peekLength = Math.max(0, this.peekLength - length);
    }

    private void copyPeeked(byte[] target, int offset, int length) {
        if (target != null) {
            ByteBuffer view = this.buffer.duplicate();
            view.position(this.buffer.position() + this.peekLength);
            view.get(target, offset, length);
        }
        this.peekLength += length;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        int count = Math.min(length, available());
        if (count == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        take(target, offset, count);
        return count;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        int available = available();
        if (length > 0 && available == 0 && allowEndOfInput) {
            return false;
        }
        if (available < length) {
            throw new EOFException();
        }
        take(target, offset, length);
        return true;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws EOFException {
        readFully(target, offset, length, false);
    }

    @Override
    public int skip(int length) {
        return read(null, 0, length);
    }

    @Override
    public boolean skipFully(int length, boolean allowEndOfInput) throws EOFException {
        return readFully(null, 0, length, allowEndOfInput);
    }

    @Override
    public void skipFully(int length) throws EOFException {
        readFully(null, 0, length, false);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        int count = Math.min(length, available() - this.peekLength);
        if (count <= 0) {
            return C.RESULT_END_OF_INPUT;
        }
        copyPeeked(target, offset, count);
        return count;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        int available = available() - this.peekLength;
        if (length > 0 && available <= 0 && allowEndOfInput) {
            return false;
        }
        if (available < length) {
            throw new EOFException();
        }
        copyPeeked(target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws EOFException {
        peekFully(target, offset, length, false);
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        return peekFully(null, 0, length, allowEndOfInput);
    }

    @Override
    public void advancePeekPosition(int length) throws EOFException {
        peekFully(null, 0, length, false);
    }

    @Override
    public void resetPeekPosition() {
        this.peekLength = 0;
    }

    @Override
    public long getPeekPosition() {
        return getPosition() + this.peekLength;
    }

    @Override
    public long getPosition() {
        return this.bufferOffset + this.buffer.position();
    }

    @Override
    public long getLength() {
        return C.LENGTH_UNSET;
    }

    /** Bytes already read cannot be read again, so the retry fails with e. */
    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        throw e;
    }
}
